/*
 * Registers four name-value pairs with a configurable provider when the nested Mappings class is
 * configured. Each name and value comes from SecP192K1Field$1.endsWith, called with a string and
 * then two integers. That string is picked by a remainder test on a seed from the no-argument
 * SecP192K1Field$1.endsWith. The calls run in order inside one try block, and an X509$IOException
 * ends them silently while keeping the pairs already added.
 */
package org.spongycastle.jcajce.provider.asymmetric;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class X509
{
    public static class Mappings extends AsymmetricAlgorithmProvider
    {
        public Mappings()
        {
        }

        @Override
        public void configure(ConfigurableProvider provider)
        {
            // Only X509$IOException is caught; an ArithmeticException from a zero seed, or any
            // other runtime exception, propagates out of configure.
            try {
                // For example, seed 5 gives 5 * 4 = 20 and 20 % 5 = 0, so the empty literal
                // becomes the first argument. Only an overflowing product can leave a non-zero
                // remainder and select the other operand.
                int seed = SecP192K1Field$1.endsWith();
                String key = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 93), 4, 114);
                int seed1 = SecP192K1Field$1.endsWith();
                provider.addAlgorithm(key, SecP192K1Field$1.endsWith(seed1 * 5 % seed1 == 0 ? "" : XorStrings.valueOf("", 4, 119), 4, 52));
                int seed2 = SecP192K1Field$1.endsWith();
                String key1 = SecP192K1Field$1.endsWith(seed2 * 3 % seed2 != 0 ? SignerLocation$1.lastIndexOf("", 111) : "", 3, 104);
                int seed3 = SecP192K1Field$1.endsWith();
                provider.addAlgorithm(key1, SecP192K1Field$1.endsWith(seed3 * 4 % seed3 != 0 ? SecP192K1Field$1.endsWith("", 23, 49) : "", 4, 126));
                int seed4 = SecP192K1Field$1.endsWith();
                String key2 = SecP192K1Field$1.endsWith(seed4 * 4 % seed4 == 0 ? "" : DVCSConstructionException$1.toString(81, ""), 4, 121);
                int seed5 = SecP192K1Field$1.endsWith();
                provider.addAlgorithm(key2, SecP192K1Field$1.endsWith(seed5 * 5 % seed5 != 0 ? XorStrings.valueOf("", 61, 98) : "", 4, 74));
                int seed6 = SecP192K1Field$1.endsWith();
                String key3 = SecP192K1Field$1.endsWith(seed6 * 4 % seed6 != 0 ? ConfigurationProcessor.xorChars(126, 22, "") : "", 2, 98);
                int seed7 = SecP192K1Field$1.endsWith();
                provider.addAlgorithm(key3, SecP192K1Field$1.endsWith(seed7 * 4 % seed7 != 0 ? StringDecoder.decode(72, 6, "") : "", 2, 60));
            } catch (X509$IOException e) {
            }
        }
    }
}
