/*
 * Registers GOST-family entries with a ConfigurableProvider when the provider calls
 * Mappings.configure. Every algorithm name and value is produced at run time by
 * DecryptingIdSource.decryptString from numeric arguments and a string picked by a ternary, so
 * none of the registered text appears literally here. The method first adds eight name/value
 * pairs. It then ties the CryptoPro GOST R 34.10-94 object identifier to a key factory and a
 * parameter generator. Last come ten more pairs, one of whose keys embeds the GOST R 34.11-94 with
 * 34.10-94 signature identifier; the provider is the only state touched.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

import app.security.AppConfigUtils;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.gost.KeyFactorySpi;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

/**
 * Outer holder with no behaviour of its own; all the registration work lives in the nested
 * Mappings class.
 */
public class GOST
{
    private static final String PREFIX = "";

    /**
     * Subclass of AsymmetricAlgorithmProvider whose configure is called with the provider being
     * filled; the empty no-argument constructor keeps it creatable without arguments.
     */
    public static class Mappings
        extends AsymmetricAlgorithmProvider
    {
        public Mappings()
        {
        }

        /**
         * Each registration step computes a key first and then calls addAlgorithm with that key
         * and a separately decoded value, so moving one line of a pair away from its partner would
         * pair names with the wrong values.
         */
        @Override
        public void configure(ConfigurableProvider provider)
        {
            // Only GOST$IOException is caught: if it is thrown partway, the entries already added
            // stay in the provider and all later ones are skipped, while any other runtime
            // exception, including an ArithmeticException from a zero seed in the remainder
            // checks, leaves configure.
            try {
                // seed * n % seed is always 0, so the fixed branch of each check is the one taken
                int seed = DecryptingIdSource.randomInt();
                String key = DecryptingIdSource.decryptString(50, 4, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 108));
                int seed1 = DecryptingIdSource.randomInt();
                // This condition is written with != 0, so the empty literal sits in the else
                // branch; it picks the same operand as the == 0 form above, with only the branch
                // order swapped.
                provider.addAlgorithm(key, DecryptingIdSource.decryptString(63, 3, seed1 * 2 % seed1 != 0 ? SecP192K1Field$1.endsWith("", 124, 65) : ""));
                int seed2 = DecryptingIdSource.randomInt();
                String key1 = DecryptingIdSource.decryptString(13, 1, seed2 * 3 % seed2 == 0 ? "" : XorStrings.valueOf("", 58, 41));
                int seed3 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key1, DecryptingIdSource.decryptString(44, 4, seed3 * 3 % seed3 != 0 ? BodyPartReference$1.startsWith(2, "") : ""));
                int seed4 = DecryptingIdSource.randomInt();
                String key2 = DecryptingIdSource.decryptString(84, 3, seed4 * 5 % seed4 == 0 ? "" : SecP192K1Field$1.endsWith("", 124, 110));
                int seed5 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key2, DecryptingIdSource.decryptString(47, 1, seed5 * 5 % seed5 == 0 ? "" : BodyPartReference$1.startsWith(7, "")));
                int seed6 = DecryptingIdSource.randomInt();
                String key3 = DecryptingIdSource.decryptString(17, 5, seed6 * 5 % seed6 == 0 ? "" : DVCSConstructionException$1.toString(55, ""));
                int seed7 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key3, DecryptingIdSource.decryptString(10, 3, seed7 * 5 % seed7 == 0 ? "" : SecP192K1Field$1.endsWith("", 94, 94)));
                int seed8 = DecryptingIdSource.randomInt();
                String key4 = DecryptingIdSource.decryptString(8, 4, seed8 * 2 % seed8 == 0 ? "" : BodyPartReference$1.startsWith(19, ""));
                int seed9 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key4, DecryptingIdSource.decryptString(46, 2, seed9 * 3 % seed9 != 0 ? AppConfigUtils.decodeString(50, 123, "") : ""));
                int seed10 = DecryptingIdSource.randomInt();
                String key5 = DecryptingIdSource.decryptString(117, 6, seed10 * 3 % seed10 == 0 ? "" : SignerLocation$1.lastIndexOf("", 82));
                int seed11 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key5, DecryptingIdSource.decryptString(16, 6, seed11 * 3 % seed11 != 0 ? BodyPartReference$1.startsWith(99, "") : ""));
                int seed12 = DecryptingIdSource.randomInt();
                String key6 = DecryptingIdSource.decryptString(109, 4, seed12 * 3 % seed12 == 0 ? "" : StringDecoder.decode(80, 105, ""));
                int seed13 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key6, DecryptingIdSource.decryptString(73, 3, seed13 * 4 % seed13 != 0 ? XorStrings.valueOf("", 108, 79) : ""));
                int seed14 = DecryptingIdSource.randomInt();
                String key7 = DecryptingIdSource.decryptString(48, 4, seed14 * 2 % seed14 == 0 ? "" : HashSP800DRBG$1.split("", 17));
                int seed15 = DecryptingIdSource.randomInt();
                // The fallback operand nests another decryptString call, but Java evaluates only
                // the ternary operand that the condition selects, so that nested decode runs only
                // when the remainder is non-zero.
                provider.addAlgorithm(key7, DecryptingIdSource.decryptString(72, 5, seed15 * 2 % seed15 != 0 ? DecryptingIdSource.decryptString(104, 48, "") : ""));

                // The CryptoPro GOST R 34.10-94 identifier is held in a local so the key factory
                // and the parameter generator below are registered against the same OID.
                ASN1ObjectIdentifier gostR3410_94 = CryptoProObjectIdentifiers.gostR3410_94;
                int seed16 = DecryptingIdSource.randomInt();
                // registerOid, inherited from AsymmetricAlgorithmProvider, associates this OID
                // with the decoded algorithm name and with the new GOST KeyFactorySpi instance
                // passed in.
                registerOid(provider, gostR3410_94, DecryptingIdSource.decryptString(119, 1, seed16 * 5 % seed16 == 0 ? "" : StringDecoder.decode(36, 113, "")), new KeyFactorySpi());
                int seed17 = DecryptingIdSource.randomInt();
                // Adds a parameter-generator entry for the same OID under a second decoded name,
                // produced independently of the name given to registerOid.
                registerOidAlgorithmParameterGenerator(provider, gostR3410_94, DecryptingIdSource.decryptString(98, 5, seed17 * 5 % seed17 != 0 ? SignerLocation$1.lastIndexOf("", 60) : ""));

                int seed18 = DecryptingIdSource.randomInt();
                // From here ten more key/value pairs follow the same compute-key-then-add pattern
                // as the first eight.
                String key8 = DecryptingIdSource.decryptString(73, 1, seed18 * 5 % seed18 != 0 ? ConfigurationProcessor.transform(48, 65, "") : "");
                int seed19 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key8, DecryptingIdSource.decryptString(31, 5, seed19 * 3 % seed19 == 0 ? "" : BodyPartReference$1.startsWith(94, "")));
                int seed20 = DecryptingIdSource.randomInt();
                String key9 = DecryptingIdSource.decryptString(13, 3, seed20 * 3 % seed20 == 0 ? "" : XorStrings.valueOf("", 5, 108));
                int seed21 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key9, DecryptingIdSource.decryptString(5, 3, seed21 * 3 % seed21 != 0 ? AppConfigUtils.decodeString(9, 118, "") : ""));
                int seed22 = DecryptingIdSource.randomInt();
                String key10 = DecryptingIdSource.decryptString(124, 6, seed22 * 5 % seed22 != 0 ? AppConfigUtils.decodeString(56, 15, "") : "");
                int seed23 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key10, DecryptingIdSource.decryptString(53, 5, seed23 * 2 % seed23 == 0 ? "" : BodyPartReference$1.startsWith(59, "")));
                int seed24 = DecryptingIdSource.randomInt();
                String key11 = DecryptingIdSource.decryptString(99, 2, seed24 * 2 % seed24 != 0 ? SecP192K1Field$1.endsWith("", 109, 72) : "");
                int seed25 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key11, DecryptingIdSource.decryptString(41, 3, seed25 * 3 % seed25 == 0 ? "" : SecP192K1Field$1.endsWith("", 121, 82)));
                int seed26 = DecryptingIdSource.randomInt();
                // Both operands of this ternary are decoded strings; the outer call receives the
                // empty literal whenever the remainder is zero, and the nested decode runs only
                // otherwise.
                String key12 = DecryptingIdSource.decryptString(63, 3, seed26 * 5 % seed26 == 0 ? "" : DecryptingIdSource.decryptString(120, 10, ""));
                int seed27 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key12, DecryptingIdSource.decryptString(14, 4, seed27 * 4 % seed27 != 0 ? SignerLocation$1.lastIndexOf("", 28) : ""));
                int seed28 = DecryptingIdSource.randomInt();
                String key13 = DecryptingIdSource.decryptString(62, 4, seed28 * 2 % seed28 == 0 ? "" : SignerLocation$1.lastIndexOf("", 64));
                int seed29 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key13, DecryptingIdSource.decryptString(103, 5, seed29 * 3 % seed29 != 0 ? BodyPartReference$1.startsWith(111, "") : ""));
                int seed30 = DecryptingIdSource.randomInt();
                String key14 = DecryptingIdSource.decryptString(1, 3, seed30 * 2 % seed30 == 0 ? "" : BodyPartReference$1.startsWith(22, ""));
                int seed31 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key14, DecryptingIdSource.decryptString(91, 3, seed31 * 4 % seed31 != 0 ? StringDecoder.decode(29, 22, "") : ""));

                // Unlike the other keys, this one is built by appending the signature OID to a
                // decoded prefix; StringBuilder.append(Object) uses the identifier's toString,
                // which for ASN1ObjectIdentifier is its dotted numeric form, so the key is the
                // prefix followed directly by that dotted number.
                StringBuilder builder = new StringBuilder();
                int seed32 = DecryptingIdSource.randomInt();
                String key15 = builder.append(DecryptingIdSource.decryptString(88, 2, seed32 * 4 % seed32 != 0 ? ConfigurationProcessor.transform(17, 122, "") : "")).append(CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_94).toString();
                int seed33 = DecryptingIdSource.randomInt();
                // The value paired with the OID-based key is decoded independently of the prefix
                // used to build that key.
                provider.addAlgorithm(key15, DecryptingIdSource.decryptString(15, 3, seed33 * 3 % seed33 != 0 ? ConfigurationProcessor.transform(60, 27, "") : ""));
                int seed34 = DecryptingIdSource.randomInt();
                String key16 = DecryptingIdSource.decryptString(30, 5, seed34 * 5 % seed34 == 0 ? "" : ConfigurationProcessor.transform(115, 7, ""));
                int seed35 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key16, DecryptingIdSource.decryptString(58, 4, seed35 * 2 % seed35 != 0 ? SignerLocation$1.lastIndexOf("", 115) : ""));
                int seed36 = DecryptingIdSource.randomInt();
                // The last pair ends the sequence; if nothing has thrown, control then leaves the
                // try with every entry added.
                String key17 = DecryptingIdSource.decryptString(88, 2, seed36 * 5 % seed36 == 0 ? "" : DecryptingIdSource.decryptString(93, 82, ""));
                int seed37 = DecryptingIdSource.randomInt();
                provider.addAlgorithm(key17, DecryptingIdSource.decryptString(79, 4, seed37 * 2 % seed37 == 0 ? "" : DecryptingIdSource.decryptString(114, 32, "")));
            }
            catch (GOST$IOException ex)
            {
            }
        }
    }
}
