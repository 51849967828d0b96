/*
 * Supplies one shared Codec for TrioPayload values. The static block creates FieldTag descriptors
 * for tags 1 to 3 when the class loads. The descriptors for tags 1 and 2 are hashed through
 * MapUtils.hash to steer remainder tests, and tag 3 is passed to ResponseJsonAdapter.accept.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.MapUtils;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TrioPayloadEncoder implements Codec {
    public static final TrioPayloadEncoder INSTANCE = new TrioPayloadEncoder();

    // Field descriptors for tags 1 to 3.
    static {
        int seed = DVCSConstructionException$1.toString_2();
        // The nested toString call is made only when seed * 3 is not a multiple of seed. For
        // example, seed 4 gives 12 % 4 == 0, so the empty string is used.
        DVCSConstructionException$1.toString(1, seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(104, "") : "");
        int firstHash = MapUtils.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(1, IntFormat.DEFAULT)));
        DVCSConstructionException$1.toString(2, firstHash * 2 % firstHash != 0 ? BodyPartReference$1.startsWith(12, "") : "");
        int secondHash = MapUtils.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(2, IntFormat.DEFAULT)));
        // Tag 2's hash chooses between the split call and the empty string. A zero hash would
        // throw ArithmeticException during class initialization.
        DVCSConstructionException$1.toString(2, secondHash * 5 % secondHash != 0 ? HashSP800DRBG$1.split("", 95) : "");
        ResponseJsonAdapter.accept(ErrorFactory.create(FieldTag.class, new FieldTagImpl(3, IntFormat.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        TrioPayload payload = (TrioPayload) value;
        throw null;
    }
}
