/*
 * Builds a fixed set of keyword strings once, when the class is initialised, and publishes it
 * through KEYWORDS. Each of the 28 entries comes from StringDecoder.decode, called with two
 * integers and a third string argument. That third argument is chosen by a guard test: the empty
 * string when the remainder is zero, otherwise the result of another helper. The results go
 * through a list into a HashSet, so only membership is kept.
 */
package kotlin.reflect.jvm.internal.impl.renderer;

import app.security.AppConfigUtils;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public class KeywordStringsGenerated
{
    /**
     * Assigned once, by the static block below. Readers see either the complete set or null, never
     * a partly filled one.
     */
    public static final Set<String> KEYWORDS;

    // Each keyword is decoded when the class is initialised; KEYWORDS stays null if decoding fails.
    static {
        // Starts as null so that the assignment after the catch has a value even when the try
        // block ends through the handled exception.
        Set<String> keywords = null;
        try {
            // A fresh guard value is read before every decode call, so each entry's third argument
            // is chosen by its own test.
            final int check1 = StringDecoder.guard();
            // With a guard of 7, 7 * 4 is 28 and 28 % 7 is 0, so the empty string is passed. If
            // the product overflows the int range, the remainder can be non-zero and the helper is
            // used instead. A guard of 0 makes % throw ArithmeticException, which the catch below
            // does not handle.
            final String keyword1 = StringDecoder.decode(14, 3, check1 * 4 % check1 == 0 ? "" : ConfigurationProcessor.xorChars(3, 91, ""));
            final int check2 = StringDecoder.guard();
            // The test is inverted here, with != 0 selecting the helper, but it still gives the
            // empty string exactly when the remainder is zero.
            final String keyword2 = StringDecoder.decode(33, 5, check2 * 3 % check2 != 0 ? AppConfigUtils.xorShiftText(97, 49, "") : "");
            final int check3 = StringDecoder.guard();
            final String keyword3 = StringDecoder.decode(111, 2, check3 * 5 % check3 != 0 ? HashSP800DRBG$1.split("", 76) : "");
            final int check4 = StringDecoder.guard();
            final String keyword4 = StringDecoder.decode(37, 5, check4 * 5 % check4 == 0 ? "" : SecP192K1Field$1.endsWith("", 14, 51));
            final int check5 = StringDecoder.guard();
            final String keyword5 = StringDecoder.decode(95, 3, check5 * 5 % check5 != 0 ? SecP192K1Field$1.endsWith("", 123, 46) : "");
            final int check6 = StringDecoder.guard();
            final String keyword6 = StringDecoder.decode(77, 2, check6 * 2 % check6 == 0 ? "" : HashSP800DRBG$1.split("", 125));
            final int check7 = StringDecoder.guard();
            final String keyword7 = StringDecoder.decode(66, 5, check7 * 4 % check7 != 0 ? DecryptingIdSource.decryptString(50, 119, "") : "");
            final int check8 = StringDecoder.guard();
            final String keyword8 = StringDecoder.decode(107, 4, check8 * 3 % check8 != 0 ? DecryptingIdSource.decryptString(96, 122, "") : "");
            final int check9 = StringDecoder.guard();
            final String keyword9 = StringDecoder.decode(109, 5, check9 * 5 % check9 == 0 ? "" : SecP192K1Field$1.endsWith("", 100, 60));
            final int check10 = StringDecoder.guard();
            final String keyword10 = StringDecoder.decode(100, 1, check10 * 4 % check10 != 0 ? XorStrings.valueOf("", 89, 37) : "");
            final int check11 = StringDecoder.guard();
            final String keyword11 = StringDecoder.decode(75, 1, check11 * 5 % check11 != 0 ? SignerLocation$1.lastIndexOf("", 56) : "");
            final int check12 = StringDecoder.guard();
            final String keyword12 = StringDecoder.decode(45, 5, check12 * 5 % check12 == 0 ? "" : DVCSConstructionException$1.toString(80, ""));
            final int check13 = StringDecoder.guard();
            final String keyword13 = StringDecoder.decode(52, 5, check13 * 2 % check13 == 0 ? "" : XorStrings.valueOf("", 71, 88));
            final int check14 = StringDecoder.guard();
            final String keyword14 = StringDecoder.decode(43, 5, check14 * 5 % check14 != 0 ? AppConfigUtils.xorShiftText(10, 64, "") : "");
            final int check15 = StringDecoder.guard();
            final String keyword15 = StringDecoder.decode(4, 4, check15 * 2 % check15 != 0 ? ConfigurationProcessor.xorChars(17, 16, "") : "");
            final int check16 = StringDecoder.guard();
            final String keyword16 = StringDecoder.decode(90, 4, check16 * 5 % check16 != 0 ? XorStrings.valueOf("", 65, 19) : "");
            final int check17 = StringDecoder.guard();
            // The fallback here is itself a nested StringDecoder.decode call.
            final String keyword17 = StringDecoder.decode(39, 2, check17 * 3 % check17 == 0 ? "" : StringDecoder.decode(104, 87, ""));
            final int check18 = StringDecoder.guard();
            final String keyword18 = StringDecoder.decode(51, 3, check18 * 2 % check18 == 0 ? "" : XorStrings.valueOf("", 100, 36));
            final int check19 = StringDecoder.guard();
            final String keyword19 = StringDecoder.decode(53, 4, check19 * 3 % check19 == 0 ? "" : XorStrings.valueOf("", 22, 27));
            final int check20 = StringDecoder.guard();
            final String keyword20 = StringDecoder.decode(103, 3, check20 * 3 % check20 != 0 ? DecryptingIdSource.decryptString(70, 18, "") : "");
            final int check21 = StringDecoder.guard();
            final String keyword21 = StringDecoder.decode(64, 1, check21 * 3 % check21 == 0 ? "" : SignerLocation$1.lastIndexOf("", 60));
            final int check22 = StringDecoder.guard();
            final String keyword22 = StringDecoder.decode(41, 2, check22 * 4 % check22 == 0 ? "" : SignerLocation$1.lastIndexOf("", 40));
            final int check23 = StringDecoder.guard();
            final String keyword23 = StringDecoder.decode(95, 5, check23 * 5 % check23 == 0 ? "" : DecryptingIdSource.decryptString(5, 122, ""));
            final int check24 = StringDecoder.guard();
            final String keyword24 = StringDecoder.decode(10, 3, check24 * 5 % check24 == 0 ? "" : AppConfigUtils.xorShiftText(20, 83, ""));
            final int check25 = StringDecoder.guard();
            final String keyword25 = StringDecoder.decode(22, 3, check25 * 2 % check25 == 0 ? "" : DecryptingIdSource.decryptString(47, 78, ""));
            final int check26 = StringDecoder.guard();
            final String keyword26 = StringDecoder.decode(17, 5, check26 * 3 % check26 != 0 ? DecryptingIdSource.decryptString(80, 57, "") : "");
            final int check27 = StringDecoder.guard();
            final String keyword27 = StringDecoder.decode(106, 5, check27 * 2 % check27 == 0 ? "" : XorStrings.valueOf("", 101, 64));
            final int check28 = StringDecoder.guard();
            final String keyword28 = StringDecoder.decode(98, 2, check28 * 5 % check28 == 0 ? "" : StringDecoder.decode(98, 10, ""));
            // The order of entries in this array is not kept once they go into the HashSet.
            final String[] values = {
                keyword1, keyword2, keyword3, keyword4, keyword5, keyword6, keyword7,
                keyword8, keyword9, keyword10, keyword11, keyword12, keyword13, keyword14,
                keyword15, keyword16, keyword17, keyword18, keyword19, keyword20, keyword21,
                keyword22, keyword23, keyword24, keyword25, keyword26, keyword27, keyword28
            };
            // Arrays.asList wraps the array as a fixed-size list, used only to feed the HashSet
            // constructor.
            final List<String> list = Arrays.asList(values);
            // Entries that decode to equal strings are stored once, so the set holds at most 28
            // elements and may hold fewer.
            keywords = new HashSet<>(list);
        }
        catch (final KeywordStringsGenerated$NullPointerException e) {}
        // The final field is assigned only here, after the try, so it is definitely assigned on
        // both the normal path and the caught path.
        KEYWORDS = keywords;
    }
}
