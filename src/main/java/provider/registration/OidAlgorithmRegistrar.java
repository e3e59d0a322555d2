/*
 * Appends the OID to the caller's buffer and registers the resulting text as an algorithm key
 * mapped to implementation. It then returns a new StringBuffer holding alias, leaving base
 * extended.
 */
package provider.registration;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class OidAlgorithmRegistrar {
    public static StringBuffer registerOid(StringBuffer base, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String implementation, String alias) {
        base.append(oid);
        provider.addAlgorithm(base.toString(), implementation);
        return new StringBuffer().append(alias);
    }
}
