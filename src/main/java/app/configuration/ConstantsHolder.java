/*
 * Fills two string constants at class load by calling StringDecoder.decodeString with fixed
 * numeric arguments. The initializer makes nine such calls in a fixed order, and each call is
 * preceded by a fresh StringDecoder.seed().
 */
package app.configuration;

import app.codec6.DecryptingIdSource;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ConstantsHolder {
    public static final String PRIMARY_TAG;
    public static final String SECONDARY_TAG;

    static {
        // The third argument is picked by testing whether seed times 3 is divisible by the seed.
        // When it is, an empty string is passed. The seed has to be nonzero, because % by zero
        // throws ArithmeticException, which would fail class initialization.
        int v = StringDecoder.seed();
        PRIMARY_TAG = StringDecoder.decodeString(63, 5, (v * 3) % v != 0 ? DVCSConstructionException$1.toString(74, "") : "");

        int v2 = StringDecoder.seed();
        StringDecoder.decodeString(24, 2, (v2 * 4) % v2 == 0 ? "" : DecryptingIdSource.decryptString(20, 107, ""));

        int v3 = StringDecoder.seed();
        StringDecoder.decodeString(124, 2, (v3 * 4) % v3 == 0 ? "" : BodyPartReference$1.startsWith(118, ""));

        int v4 = StringDecoder.seed();
        StringDecoder.decodeString(91, 2, (v4 * 2) % v4 != 0 ? SecP192K1Field$1.endsWith("", 12, 71) : "");

        int v5 = StringDecoder.seed();
        StringDecoder.decodeString(4, 1, (v5 * 2) % v5 != 0 ? AppConfigUtils.xorShiftText(96, 104, "") : "");

        int v6 = StringDecoder.seed();
        // SECONDARY_TAG comes from the sixth call, so it depends on every earlier call finishing
        // without an exception.
        SECONDARY_TAG = StringDecoder.decodeString(4, 3, (v6 * 5) % v6 == 0 ? "" : SecP192K1Field$1.endsWith("", 101, 32));

        int v7 = StringDecoder.seed();
        StringDecoder.decodeString(39, 2, (v7 * 5) % v7 != 0 ? HashSP800DRBG$1.split("", 67) : "");

        int v8 = StringDecoder.seed();
        StringDecoder.decodeString(23, 1, (v8 * 2) % v8 != 0 ? AppConfigUtils.xorShiftText(78, 59, "") : "");

        int v9 = StringDecoder.seed();
        StringDecoder.decodeString(18, 3, (v9 * 5) % v9 != 0 ? DecryptingIdSource.decryptString(107, 9, "") : "");
    }
}
