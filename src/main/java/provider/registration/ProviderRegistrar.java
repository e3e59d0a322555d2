/*
 * Appends the OID's string form to the caller's buffer and registers the whole buffer contents as
 * an algorithm key for implementation; base stays extended afterwards.
 */
package provider.registration;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderRegistrar {
    public static void register(StringBuffer base, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String implementation) {
        base.append(oid);
        provider.addAlgorithm(base.toString(), implementation);
    }
}
