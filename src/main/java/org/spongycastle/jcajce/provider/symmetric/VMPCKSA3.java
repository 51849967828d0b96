/*
 * Provider classes for the VMPC-KSA3 stream cipher. Base wraps VMPCKSA3Engine as a stream cipher,
 * KeyGen produces 128-bit keys, and Mappings registers algorithm names with a
 * ConfigurableProvider. configure adds two entries, each mapping a name to a class name made of
 * this class's fully qualified name plus a suffix.
 */
package org.spongycastle.jcajce.provider.symmetric;

import app.security.AppConfigUtils;

import measurement.ConstantTable;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.CipherKeyGenerator;
import org.spongycastle.crypto.engines.VMPCKSA3Engine;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;
import org.spongycastle.jcajce.provider.symmetric.util.BaseStreamCipher;
import org.spongycastle.jcajce.provider.util.AlgorithmProvider;

import app.codec6.DecryptingIdSource;

public final class VMPCKSA3
{
    /**
     * Private constructor, so the outer class itself cannot be instantiated.
     */
    private VMPCKSA3()
    {
    }

    public static class Base
        extends BaseStreamCipher
    {
        public Base()
        {
            // BaseStreamCipher takes 16 as the IV length in bytes.
            super(new VMPCKSA3Engine(), 16);
        }
    }

    public static class KeyGen
        extends BaseKeyGenerator
    {
        public KeyGen()
        {
            // The default key size is 128 bits, with CipherKeyGenerator supplying the key bytes.
            super(algorithmName(), 128, new CipherKeyGenerator());
        }

        private static String algorithmName()
        {
            int seed = XorStrings.valueOf();
            return XorStrings.valueOf(seed * 3 % seed == 0 ? "" : AppConfigUtils.decode(22, 115, ""), 32, 5);
        }
    }

    public static class Mappings
        extends AlgorithmProvider
    {
        /**
         * Fully qualified name of VMPCKSA3; configure appends suffixes to it to form the
         * registered class names.
         */
        private static final String PREFIX = VMPCKSA3.class.getName();

        @Override
        public void configure(ConfigurableProvider provider)
        {
            // If VMPCKSA3$ArrayOutOfBoundsException is thrown at any step, it is swallowed. An
            // entry already added stays, and any later one is skipped.
            try
            {
                int seed = DVCSConstructionException$1.toString_2();
                String algorithm = DVCSConstructionException$1.toString(5, seed * 2 % seed == 0 ? "" : DecryptingIdSource.decode(18, 93, ""));
                seed = DVCSConstructionException$1.toString_2();
                // The second argument is a class name as a string, not a class reference.
                provider.addAlgorithm(algorithm, PREFIX + DVCSConstructionException$1.toString(1, seed * 4 % seed != 0 ? ConstantTable.decode(124, 9, "") : ""));
                seed = DVCSConstructionException$1.toString_2();
                String otherAlgorithm = DVCSConstructionException$1.toString(4, seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(37, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                provider.addAlgorithm(otherAlgorithm, PREFIX + DVCSConstructionException$1.toString(4, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(49, "")));
            }
            catch (VMPCKSA3$ArrayOutOfBoundsException e)
            {
            }
        }
    }
}
