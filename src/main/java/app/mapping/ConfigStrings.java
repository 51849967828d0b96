/*
 * Builds a fixed table of eight strings when the class loads. Each entry takes a fresh seed from
 * XorStrings.valueOf(), uses it in a remainder test to choose the encoded input, and passes that
 * input with two small integers to XorStrings.valueOf to produce the entry. The results are stored
 * in decodedStrings in entry order, so readers index it by position.
 */
package app.mapping;

import app.measurement.ConfigurationProcessor;

import app.security.AppConfigUtils;

import app.codec6.DecryptingIdSource;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ConfigStrings {

    /**
     * Holds entries 0 to 7 in the order built below, and only the static initializer assigns it.
     */
    public static final String[] decodedStrings;

    // Entries are decoded once when the class loads
    static {
        // With a nonzero seed whose product with the multiplier fits in an int, the remainder is
        // zero, so the empty-string branch is chosen. A zero seed makes the % throw
        // ArithmeticException during class initialization.
        int seed0 = XorStrings.valueOf();
        String entry0 = XorStrings.valueOf(
                seed0 * 2 % seed0 == 0 ? "" : BodyPartReference$1.startsWith(9, ""),
                24, 4);
        int seed1 = XorStrings.valueOf();
        // Here the test is inverted with != 0, so the same nonzero-seed case again yields the
        // empty string rather than the helper call.
        String entry1 = XorStrings.valueOf(
                seed1 * 3 % seed1 != 0 ? AppConfigUtils.xorShiftText(102, 77, "") : "",
                25, 4);
        int seed2 = XorStrings.valueOf();
        String entry2 = XorStrings.valueOf(
                seed2 * 2 % seed2 == 0 ? "" : ConfigurationProcessor.xorChars(118, 103, ""),
                12, 3);
        int seed3 = XorStrings.valueOf();
        String entry3 = XorStrings.valueOf(
                seed3 * 4 % seed3 != 0 ? SignerLocation$1.lastIndexOf("", 99) : "",
                8, 4);
        int seed4 = XorStrings.valueOf();
        String entry4 = XorStrings.valueOf(
                seed4 * 2 % seed4 == 0 ? "" : SecP192K1Field$1.endsWith("", 79, 57),
                4, 4);
        int seed5 = XorStrings.valueOf();
        String entry5 = XorStrings.valueOf(
                seed5 * 4 % seed5 == 0 ? "" : DVCSConstructionException$1.toString(68, ""),
                51, 4);
        int seed6 = XorStrings.valueOf();
        String entry6 = XorStrings.valueOf(
                seed6 * 4 % seed6 == 0 ? "" : HashSP800DRBG$1.split("", 10),
                56, 2);
        int seed7 = XorStrings.valueOf();
        String text7 = seed7 * 3 % seed7 == 0 ? "" : DecryptingIdSource.decryptString(43, 24, "");
        String entry7 = XorStrings.valueOf(text7, 74, 2);
        decodedStrings = new String[]{
                entry0, entry1, entry2, entry3, entry4, entry5, entry6, entry7
        };
    }
}
