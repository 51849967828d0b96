/*
 * Registers two name/value entries with a ConfigurableProvider from IES.Mappings.configure. Seeds
 * come from HashSP800DRBG$1.split(), and each entry's text comes from
 * HashSP800DRBG$1.split(String, int). That call receives the empty literal whenever seed times the
 * multiplier leaves no remainder. Each key is computed just before the addAlgorithm call that uses
 * it.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

import app.measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;

public class IES
{
    private static final String PREFIX = "";

    public static class Mappings
        extends AsymmetricAlgorithmProvider
    {
        public Mappings()
        {
        }

        @Override
        public void configure(ConfigurableProvider provider)
        {
            // If IES$ParseException is thrown, an entry already added remains and the rest are
            // skipped; other exceptions, such as an ArithmeticException from a zero seed,
            // propagate out of configure.
            try {
                // seed * n % seed is always 0, so the fixed branch of each check is the one taken
                int seed = HashSP800DRBG$1.split();
                String key = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decryptString(94, 18, ""), 2);
                int seed1 = HashSP800DRBG$1.split();
                provider.addAlgorithm(key, HashSP800DRBG$1.split(seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(40, 66, ""), 1));
                int seed2 = HashSP800DRBG$1.split();
                String key1 = HashSP800DRBG$1.split(seed2 * 3 % seed2 == 0 ? "" : BodyPartReference$1.startsWith(41, ""), 5);
                int seed3 = HashSP800DRBG$1.split();
                provider.addAlgorithm(key1, HashSP800DRBG$1.split(seed3 * 2 % seed3 == 0 ? "" : XorStrings.valueOf("", 40, 96), 5));
            }
            catch (IES$ParseException ex)
            {
            }
        }
    }
}
