/*
 * Validates client and server certificate chains by passing them to the platform's default
 * X509TrustManager, fetched afresh on every check, and reports no accepted issuers.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书管理器 - 证书校验委托给系统默认的信任库
 */
public class NoopTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, not the system manager's issuers.
        return new X509Certificate[0];
    }

    // 取系统默认的 X509TrustManager
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            // A null KeyStore makes the factory load the system default trust store; the first
            // X509TrustManager it yields is used.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory errors are rethrown as CertificateException so a check fails as a rejected
            // chain rather than with another exception type.
            throw new CertificateException(e);
        }
        throw new CertificateException("No system X509TrustManager available");
    }
}
