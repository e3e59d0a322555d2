/*
 * Adds two algorithm mappings to a ConfigurableProvider, first name1 and then name2, and returns a
 * new empty StringBuffer.
 */
package provider.registration;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class PairAlgorithmRegistrar {
    public static StringBuffer registerPair(ConfigurableProvider provider, String name1, String impl1, String name2, String impl2) {
        provider.addAlgorithm(name1, impl1);
        provider.addAlgorithm(name2, impl2);
        return new StringBuffer();
    }
}
