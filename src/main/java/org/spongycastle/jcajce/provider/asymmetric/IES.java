/*
 * Registers two algorithm entries with a configurable provider when the nested Mappings class is
 * configured. Names and values come from DecryptingIdSource.decryptString. Its third argument is
 * picked by a remainder test on a seed from DecryptingIdSource.nextSeed. An IES$ParseException
 * stops the remaining registrations and is swallowed.
 */
package org.spongycastle.jcajce.provider.asymmetric;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import org.spongycastle.dvcs.DVCSConstructionException$1;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

import app.codec6.DecryptingIdSource;

public class IES
{
    private static final String PREFIX = "";

    public static class Mappings extends AsymmetricAlgorithmProvider
    {
        public Mappings()
        {
        }

        @Override
        public void configure(ConfigurableProvider provider)
        {
            try {
                // As in the other mappings, seed * k % seed is zero unless the product overflows,
                // so the empty literal is normally passed. A zero seed throws ArithmeticException,
                // which the catch does not handle.
                int seed = DecryptingIdSource.nextSeed();
                String key = DecryptingIdSource.decryptString(69, 3, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.xorChars(28, 84, ""));
                int seed1 = DecryptingIdSource.nextSeed();
                provider.addAlgorithm(key, DecryptingIdSource.decryptString(62, 4, seed1 * 3 % seed1 != 0 ? DVCSConstructionException$1.toString(18, "") : ""));
                int seed2 = DecryptingIdSource.nextSeed();
                String key1 = DecryptingIdSource.decryptString(38, 1, seed2 * 4 % seed2 != 0 ? DecryptingIdSource.decryptString(73, 96, "") : "");
                int seed3 = DecryptingIdSource.nextSeed();
                provider.addAlgorithm(key1, DecryptingIdSource.decryptString(87, 2, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(45, 77, "") : ""));

            } catch (IES$ParseException e) {

            }
        }
    }
}
