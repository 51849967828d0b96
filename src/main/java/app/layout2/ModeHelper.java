/*
 * Takes an Android MeasureSpec mode and makes one call to BodyPartReference$1.startsWith. It
 * passes code 2 for UNSPECIFIED (0) and AT_MOST (Integer.MIN_VALUE), 4 for EXACTLY (1073741824)
 * and 5 for any other value, together with a description string that is normally empty.
 */
package app.layout2;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.Codec;
import app.measurement.StringDecoder;

public abstract class ModeHelper {

    public static void applyMode(int mode) {
        if (mode == 0) {
            int seed = BodyPartReference$1.startsWith();
            String description = "";
            // The description stays empty unless seed * 5 overflows int so that the wrapped
            // product is no longer a multiple of seed; the other branches run the same test with
            // factors 2, 3 and 4.
            if (seed * 5 % seed != 0) { description = BodyPartReference$1.startsWith(74, ""); }
            BodyPartReference$1.startsWith(2, description);
        } else if (mode == Integer.MIN_VALUE) {
            int seed = BodyPartReference$1.startsWith();
            String description = "";
            if (seed * 2 % seed != 0) { description = Codec.decode(61, 106, ""); }
            BodyPartReference$1.startsWith(2, description);
        } else if (mode == 1073741824) {
            int seed = BodyPartReference$1.startsWith();
            String description = "";
            if (seed * 3 % seed != 0) { description = StringDecoder.decode(115, 78, ""); }
            BodyPartReference$1.startsWith(4, description);
        } else {
            int seed = BodyPartReference$1.startsWith();
            String description = "";
            if (seed * 4 % seed != 0) { description = HashSP800DRBG$1.split("", 86); }
            BodyPartReference$1.startsWith(5, description);
        }
        return;
    }
}
