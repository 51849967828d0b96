/*
 * Provider classes for the XTEA block cipher. AlgParams changes the text from engineToString, ECB
 * wraps XTEAEngine in BaseBlockCipher, and KeyGen creates 128-bit keys. Mappings registers three
 * name-to-class entries with a ConfigurableProvider. It builds each class name by appending a
 * suffix to XTEA's fully qualified name, which is computed once in its static block.
 */
package org.spongycastle.jcajce.provider.symmetric;

import app.security.AppConfigUtils;

import measurement.StringDecoder;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.CipherKeyGenerator;
import org.spongycastle.crypto.engines.XTEAEngine;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.jcajce.provider.symmetric.util.BaseBlockCipher;
import org.spongycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;
import org.spongycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;
import org.spongycastle.jcajce.provider.util.AlgorithmProvider;

import app.codec6.DecryptingIdSource;

public final class XTEA
{
    private XTEA() {
    }

    /**
     * Keeps all IvAlgorithmParameters behaviour and overrides only the text returned by
     * engineToString.
     */
    public static class AlgParams extends IvAlgorithmParameters
    {
        @Override
        public String engineToString() {
            int seed = StringDecoder.seed();
            return StringDecoder.decode(29, 4, seed * 4 % seed != 0 ? StringDecoder.decode(8, 6, "") : "");
        }
    }

    public static class ECB extends BaseBlockCipher
    {
        public ECB() {
            // BaseBlockCipher receives the bare XTEAEngine, with no mode object wrapped around it.
            super(new XTEAEngine());
        }
    }

    public static class KeyGen extends BaseKeyGenerator
    {
        public KeyGen() {
            // The default key size is 128 bits; the algorithm name is computed by algorithmName
            // before the super call runs.
            super(algorithmName(), 128, new CipherKeyGenerator());
        }

        private static String algorithmName() {
            int seed = BodyPartReference$1.startsWith();
            return BodyPartReference$1.startsWith(4, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 97));
        }
    }

    public static class Mappings extends AlgorithmProvider
    {
        /**
         * Set once in the static block below from XTEA.class.getName(). configure prepends it to
         * every registered class name.
         */
        private static final String PREFIX;

        static {
            String prefix = null;
            // Only XTEA$ParseException is caught; any other exception here would fail
            // initialization of Mappings.
            try {
                prefix = XTEA.class.getName();
            } catch (XTEA$ParseException e) {
            }
            PREFIX = prefix;
        }

        public Mappings() {
        }

        @Override
        public void configure(ConfigurableProvider provider) {
            // Registers three pairs in order. An XTEA$ParseException partway keeps the earlier
            // registrations and skips the rest.
            try {
                int seed = AppConfigUtils.seed();
                String algorithm = AppConfigUtils.decode(111, 2, seed * 4 % seed != 0 ? DecryptingIdSource.decode(3, 47, "") : "");
                seed = AppConfigUtils.seed();
                // Each addAlgorithm call maps one algorithm name to PREFIX plus a suffix; the name
                // and the suffix are produced by separate AppConfigUtils.decode calls.
                provider.addAlgorithm(algorithm, PREFIX + AppConfigUtils.decode(94, 5, seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 62) : ""));
                seed = AppConfigUtils.seed();
                algorithm = AppConfigUtils.decode(102, 2, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(117, ""));
                seed = AppConfigUtils.seed();
                // The second mapping follows the same pattern as the first, with its own name and
                // suffix.
                provider.addAlgorithm(algorithm, PREFIX + AppConfigUtils.decode(109, 2, seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 30) : ""));
                seed = AppConfigUtils.seed();
                algorithm = AppConfigUtils.decode(19, 4, seed * 3 % seed == 0 ? "" : AppConfigUtils.decode(112, 14, ""));
                seed = AppConfigUtils.seed();
                // The third and last mapping; after it configure returns without further
                // registrations.
                provider.addAlgorithm(algorithm, PREFIX + AppConfigUtils.decode(84, 3, seed * 4 % seed != 0 ? StringDecoder.decode(15, 91, "") : ""));
            }
            catch (XTEA$ParseException e) {
            }
        }
    }
}
