/*
 * Supplies one shared Codec for DualPayload values. Class loading runs the static block, which
 * creates FieldTag descriptors for tags 1 and 2. Tag 1's InsetsHelper hash feeds a remainder test,
 * and tag 2 goes straight to ResponseJsonAdapter.accept.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.InsetsHelper;
import app.measurement.ConfigurationProcessor;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class DualPayloadEncoder implements Codec {
    public static final DualPayloadEncoder INSTANCE = new DualPayloadEncoder();

    // Field descriptors for tags 1 and 2.
    static {
        int seed = BodyPartReference$1.startsWith();
        // Int multiplication wraps, so the product need not be a multiple of seed. For example,
        // 1073741825 * 4 wraps to 4, and 4 % 1073741825 is 4, which selects the xorChars branch.
        BodyPartReference$1.startsWith(5, seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(10, 92, "") : "");
        int firstHash = InsetsHelper.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(1, IntFormat.DEFAULT)));
        BodyPartReference$1.startsWith(2, firstHash * 2 % firstHash != 0 ? XorStrings.valueOf("", 47, 96) : "");
        ResponseJsonAdapter.accept(ErrorFactory.create(FieldTag.class, new FieldTagImpl(2, IntFormat.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        DualPayload payload = (DualPayload) value;
        throw null;
    }
}
