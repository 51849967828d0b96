/*
 * Supplies one shared Codec for UploadRunnable values. The static block runs at class load and
 * creates FieldTag descriptors for tags 1 to 4 in order. Each of the first three hashes, taken
 * with InsetsHelper.hash, decides one startsWith argument, and tag 4 goes to
 * ResponseJsonAdapter.accept.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.InsetsHelper;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class UploadRunnableEncoder implements Codec {
    public static final UploadRunnableEncoder INSTANCE = new UploadRunnableEncoder();

    // Field descriptors for tags 1 to 4.
    static {
        int seed = BodyPartReference$1.startsWith();
        // Seed feeds only this test. For example, seed 10 gives 30 % 10 == 0 and the empty string.
        // A zero seed throws ArithmeticException, which fails class initialization.
        BodyPartReference$1.startsWith(5, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(78, ""));
        int firstHash = InsetsHelper.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(1, IntFormat.DEFAULT)));
        BodyPartReference$1.startsWith(4, firstHash * 4 % firstHash == 0 ? "" : DecoderSet.decode(32, 89, ""));
        int secondHash = InsetsHelper.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(2, IntFormat.DEFAULT)));
        BodyPartReference$1.startsWith(3, secondHash * 3 % secondHash != 0 ? BodyPartReference$1.startsWith(62, "") : "");
        int thirdHash = InsetsHelper.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(3, IntFormat.DEFAULT)));
        // The third hash uses factor 2. For example, hash 1073741825 times 2 wraps to -2147483646,
        // which is not a multiple, so the split call is chosen.
        BodyPartReference$1.startsWith(3, thirdHash * 2 % thirdHash != 0 ? HashSP800DRBG$1.split("", 27) : "");
        ResponseJsonAdapter.accept(ErrorFactory.create(FieldTag.class, new FieldTagImpl(4, IntFormat.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        UploadRunnable uploadRunnable = (UploadRunnable) value;
        throw null;
    }
}
