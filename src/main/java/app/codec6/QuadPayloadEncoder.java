/*
 * Supplies one shared Codec for QuadPayload values. At class load the static block creates
 * FieldTag descriptors for tags 1 through 4 in order. Each of the first three is hashed with
 * MapUtils.hash, and that hash chooses the argument of the next toString call. Tag 4 only reaches
 * ResponseJsonAdapter.accept.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.MapUtils;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class QuadPayloadEncoder implements Codec {
    public static final QuadPayloadEncoder INSTANCE = new QuadPayloadEncoder();

    // Field descriptors for tags 1 to 4.
    static {
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(3, seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(125, "") : "");
        int firstHash = MapUtils.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(1, IntFormat.DEFAULT)));
        // The hash is only used in this condition. A product that is not a multiple selects
        // CodecStrings.decode instead of the empty string.
        DVCSConstructionException$1.toString(2, firstHash * 5 % firstHash != 0 ? CodecStrings.decode(81, 99, "") : "");
        int secondHash = MapUtils.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(2, IntFormat.DEFAULT)));
        DVCSConstructionException$1.toString(5, secondHash * 2 % secondHash != 0 ? CodecStrings.decode(63, 92, "") : "");
        int thirdHash = MapUtils.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(3, IntFormat.DEFAULT)));
        // A zero hash here, or in any earlier test, throws ArithmeticException inside the static
        // initializer. Java then reports ExceptionInInitializerError, and later uses of the class
        // fail.
        DVCSConstructionException$1.toString(3, thirdHash * 4 % thirdHash == 0 ? "" : CodecStrings.decode(125, 60, ""));
        ResponseJsonAdapter.accept(ErrorFactory.create(FieldTag.class, new FieldTagImpl(4, IntFormat.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        QuadPayload payload = (QuadPayload) value;
        throw null;
    }
}
