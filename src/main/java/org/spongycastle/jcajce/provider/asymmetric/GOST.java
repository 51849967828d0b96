/*
 * Registers GOST-related algorithm entries with a configurable provider when the nested Mappings
 * class is configured. Each entry's name and value come from paired XorStrings.valueOf calls. The
 * string passed to each call is picked by a remainder test on a freshly fetched seed. Mixed in
 * with the plain addAlgorithm pairs, the gostR3410_94 identifier gets a key factory and an
 * algorithm parameter generator through the inherited helpers. One name is built by appending the
 * gostR3411_94_with_gostR3410_94 identifier. All calls run in order inside one try block, so a
 * GOST$IOException ends the sequence quietly and keeps whatever was already added.
 */
package org.spongycastle.jcajce.provider.asymmetric;

import app.security.AppConfigUtils;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import org.spongycastle.jcajce.provider.asymmetric.gost.KeyFactorySpi;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

import app.codec6.DecryptingIdSource;

public class GOST
{
    private static final String PREFIX = "";

    /**
     * Holds no fields; all work happens in configure, which only writes into the provider it is
     * given.
     */
    public static class Mappings extends AsymmetricAlgorithmProvider
    {
        public Mappings()
        {
        }

        @Override
        public void configure(ConfigurableProvider provider)
        {
            // Only GOST$IOException is caught, and it is dropped without logging, so entries added
            // before the throw stay registered while the rest are skipped. Any other runtime
            // exception leaves configure, including an ArithmeticException from a zero seed in a
            // remainder test.
            try {
                // Each step follows one pattern: fetch a seed, then choose the first argument with
                // seed * k % seed. Without overflow the product is a multiple of the seed; for
                // example, seed 7 gives 7 * 3 = 21 and 21 % 7 = 0, so both the == 0 and != 0 forms
                // take the empty literal. If the product overflows int, the remainder can be
                // non-zero: Integer.MAX_VALUE * 2 wraps to -2, and -2 % Integer.MAX_VALUE is -2,
                // so the other operand is evaluated instead.
                int seed = XorStrings.valueOf();
                String key = XorStrings.valueOf(seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(40, ""), 5, 4);
                int seed1 = XorStrings.valueOf();
                // The value for key is built the same way, with its own seed and a different pair
                // of trailing integers.
                provider.addAlgorithm(key, XorStrings.valueOf(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(93, 85, "") : "", 44, 5));
                int seed2 = XorStrings.valueOf();
                String key1 = XorStrings.valueOf(seed2 * 2 % seed2 != 0 ? StringDecoder.decode(60, 60, "") : "", 63, 2);
                int seed3 = XorStrings.valueOf();
                provider.addAlgorithm(key1, XorStrings.valueOf(seed3 * 4 % seed3 != 0 ? ConfigurationProcessor.xorChars(65, 93, "") : "", 59, 1));
                int seed4 = XorStrings.valueOf();
                String key2 = XorStrings.valueOf(seed4 * 3 % seed4 == 0 ? "" : SignerLocation$1.lastIndexOf("", 122), 77, 4);
                int seed5 = XorStrings.valueOf();
                provider.addAlgorithm(key2, XorStrings.valueOf(seed5 * 3 % seed5 != 0 ? SecP192K1Field$1.endsWith("", 67, 49) : "", 41, 4));
                int seed6 = XorStrings.valueOf();
                String key3 = XorStrings.valueOf(seed6 * 5 % seed6 == 0 ? "" : ConfigurationProcessor.xorChars(71, 117, ""), 19, 4);
                int seed7 = XorStrings.valueOf();
                provider.addAlgorithm(key3, XorStrings.valueOf(seed7 * 2 % seed7 != 0 ? SignerLocation$1.lastIndexOf("", 10) : "", 61, 3));
                int seed8 = XorStrings.valueOf();
                String key4 = XorStrings.valueOf(seed8 * 2 % seed8 == 0 ? "" : AppConfigUtils.xorShiftText(23, 116, ""), 25, 3);
                int seed9 = XorStrings.valueOf();
                // The remainder is computed before the call here, but the choice works as
                // elsewhere: check == 0 selects the empty literal.
                int check = seed9 * 2 % seed9;
                // Kept in a local because the key9 registration below uses it as its fallback
                // argument.
                String empty = "";
                provider.addAlgorithm(key4, XorStrings.valueOf(check != 0 ? ConfigurationProcessor.xorChars(121, 35, "") : "", 85, 5));
                int seed10 = XorStrings.valueOf();
                String key5 = XorStrings.valueOf(seed10 * 3 % seed10 == 0 ? "" : SecP192K1Field$1.endsWith("", 97, 53), 101, 4);
                int seed11 = XorStrings.valueOf();
                provider.addAlgorithm(key5, XorStrings.valueOf(seed11 * 2 % seed11 == 0 ? "" : DecryptingIdSource.decryptString(31, 33, ""), 37, 3));
                int seed12 = XorStrings.valueOf();
                String key6 = XorStrings.valueOf(seed12 * 4 % seed12 != 0 ? DecryptingIdSource.decryptString(61, 42, "") : "", 122, 1);
                int seed13 = XorStrings.valueOf();
                provider.addAlgorithm(key6, XorStrings.valueOf(seed13 * 2 % seed13 != 0 ? DecryptingIdSource.decryptString(107, 48, "") : "", 112, 1));
                int seed14 = XorStrings.valueOf();
                String key7 = XorStrings.valueOf(seed14 * 2 % seed14 != 0 ? AppConfigUtils.xorShiftText(63, 45, "") : "", 69, 4);
                int seed15 = XorStrings.valueOf();
                provider.addAlgorithm(key7, XorStrings.valueOf(seed15 * 5 % seed15 != 0 ? DVCSConstructionException$1.toString(26, "") : "", 43, 4));
                // Read once so that the key factory and the parameter generator are registered
                // under the same identifier.
                ASN1ObjectIdentifier gostR3410_94 = CryptoProObjectIdentifiers.gostR3410_94;
                int seed16 = XorStrings.valueOf();
                // registerOid links this identifier to the computed name and hands a new
                // KeyFactorySpi to the provider for this OID.
                registerOid(provider, gostR3410_94, XorStrings.valueOf(seed16 * 5 % seed16 != 0 ? AppConfigUtils.xorShiftText(32, 84, "") : "", 58, 4), new KeyFactorySpi());
                int seed17 = XorStrings.valueOf();
                // Adds an algorithm parameter generator mapping for the same identifier, using the
                // name computed in this call.
                registerOidAlgorithmParameterGenerator(provider, gostR3410_94, XorStrings.valueOf(seed17 * 3 % seed17 != 0 ? DecryptingIdSource.decryptString(18, 36, "") : "", 32, 3));
                int seed18 = XorStrings.valueOf();
                String key8 = XorStrings.valueOf(seed18 * 2 % seed18 == 0 ? "" : StringDecoder.decode(13, 89, ""), 23, 6);
                int seed19 = XorStrings.valueOf();
                provider.addAlgorithm(key8, XorStrings.valueOf(seed19 * 3 % seed19 == 0 ? "" : ConfigurationProcessor.xorChars(84, 44, ""), 23, 2));
                int seed20 = XorStrings.valueOf();
                String key9 = XorStrings.valueOf(seed20 * 2 % seed20 == 0 ? "" : StringDecoder.decode(110, 84, ""), 22, 3);
                int seed21 = XorStrings.valueOf();
                // Falls back to the shared empty local rather than a literal; the argument chosen
                // is the same either way.
                provider.addAlgorithm(key9, XorStrings.valueOf(seed21 * 2 % seed21 != 0 ? HashSP800DRBG$1.split("", 7) : empty, 85, 5));
                int seed22 = XorStrings.valueOf();
                String key10 = XorStrings.valueOf(seed22 * 5 % seed22 != 0 ? BodyPartReference$1.startsWith(74, "") : "", 62, 3);
                int seed23 = XorStrings.valueOf();
                provider.addAlgorithm(key10, XorStrings.valueOf(seed23 * 3 % seed23 != 0 ? AppConfigUtils.xorShiftText(52, 43, "") : "", 71, 2));
                int seed24 = XorStrings.valueOf();
                String key11 = XorStrings.valueOf(seed24 * 4 % seed24 == 0 ? "" : SecP192K1Field$1.endsWith("", 35, 69), 112, 1);
                int seed25 = XorStrings.valueOf();
                provider.addAlgorithm(key11, XorStrings.valueOf(seed25 * 3 % seed25 == 0 ? "" : BodyPartReference$1.startsWith(40, ""), 97, 2));
                int seed26 = XorStrings.valueOf();
                String key12 = XorStrings.valueOf(seed26 * 4 % seed26 == 0 ? "" : DecryptingIdSource.decryptString(22, 95, ""), 73, 1);
                int seed27 = XorStrings.valueOf();
                provider.addAlgorithm(key12, XorStrings.valueOf(seed27 * 3 % seed27 == 0 ? "" : DecryptingIdSource.decryptString(21, 14, ""), 39, 2));
                int seed28 = XorStrings.valueOf();
                String key13 = XorStrings.valueOf(seed28 * 4 % seed28 == 0 ? "" : BodyPartReference$1.startsWith(54, ""), 14, 1);
                int seed29 = XorStrings.valueOf();
                provider.addAlgorithm(key13, XorStrings.valueOf(seed29 * 4 % seed29 != 0 ? ConfigurationProcessor.xorChars(8, 57, "") : "", 113, 2));
                StringBuilder sb = new StringBuilder();
                int seed30 = XorStrings.valueOf();
                // The name is the computed prefix followed by the string form of the
                // gostR3411_94_with_gostR3410_94 identifier, because StringBuilder.append(Object)
                // calls toString on it.
                String key14 = sb.append(XorStrings.valueOf(seed30 * 2 % seed30 != 0 ? ConfigurationProcessor.xorChars(117, 35, "") : "", 27, 5))
                        .append(CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_94).toString();
                int seed31 = XorStrings.valueOf();
                provider.addAlgorithm(key14, XorStrings.valueOf(seed31 * 4 % seed31 == 0 ? "" : SignerLocation$1.lastIndexOf("", 49), 96, 3));
                int seed32 = XorStrings.valueOf();
                String key15 = XorStrings.valueOf(seed32 * 5 % seed32 != 0 ? DVCSConstructionException$1.toString(107, "") : "", 35, 5);
                int seed33 = XorStrings.valueOf();
                provider.addAlgorithm(key15, XorStrings.valueOf(seed33 * 3 % seed33 != 0 ? SignerLocation$1.lastIndexOf("", 4) : "", 30, 3));
                int seed34 = XorStrings.valueOf();
                String key16 = XorStrings.valueOf(seed34 * 4 % seed34 != 0 ? DVCSConstructionException$1.toString(90, "") : "", 36, 3);
                int seed35 = XorStrings.valueOf();
                // This is the last registration; it runs only if no earlier call threw.
                provider.addAlgorithm(key16, XorStrings.valueOf(seed35 * 4 % seed35 != 0 ? XorStrings.valueOf("", 21, 27) : "", 64, 3));
            } catch (GOST$IOException e) {

            }
        }
    }
}
