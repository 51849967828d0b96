/*
 * Supplies one shared Codec for CouplePayload values. Loading the class runs the static block,
 * which builds FieldTag descriptors for tags 1 and 2 with IntFormat.DEFAULT and passes them to
 * helper calls. The encode method starts by casting its value to CouplePayload.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.MapUtils;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CouplePayloadEncoder implements Codec {
    public static final CouplePayloadEncoder INSTANCE = new CouplePayloadEncoder();

    // Field descriptors for tags 1 and 2.
    static {
        int seed = DVCSConstructionException$1.toString_2();
        // The remainder test picks the decode call whenever seed * 2 is not a multiple of seed.
        // For example, seed 5 gives 10 % 5 == 0, so the empty string is passed. A zero seed would
        // make % throw ArithmeticException.
        DVCSConstructionException$1.toString(3, seed * 2 % seed != 0 ? DecoderSet.decode(31, 59, "") : "");
        int firstHash = MapUtils.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(1, IntFormat.DEFAULT)));
        DVCSConstructionException$1.toString(3, firstHash * 4 % firstHash == 0 ? "" : DVCSConstructionException$1.toString(103, ""));
        ResponseJsonAdapter.accept(ErrorFactory.create(FieldTag.class, new FieldTagImpl(2, IntFormat.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        CouplePayload payload = (CouplePayload) value;
        throw null;
    }
}
