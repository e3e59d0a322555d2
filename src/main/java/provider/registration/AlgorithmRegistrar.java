/*
 * Adds one algorithm mapping to a Bouncy Castle ConfigurableProvider, then returns a new
 * StringBuffer containing only suffix.
 */
package provider.registration;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class AlgorithmRegistrar {
    public static StringBuffer registerAlgorithm(ConfigurableProvider provider, String algorithm, String className, String suffix) {
        provider.addAlgorithm(algorithm, className);
        return new StringBuffer().append(suffix);
    }
}
