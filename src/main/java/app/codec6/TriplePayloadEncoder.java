/*
 * Supplies one shared Codec for TriplePayload values. On class load the static block builds
 * FieldTag descriptors for tags 1 to 3. Tags 1 and 2 are hashed with InsetsHelper.hash to pick
 * startsWith arguments, and tag 3 is handed to ResponseJsonAdapter.accept.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.InsetsHelper;
import app.session3.ResponseJsonAdapter;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TriplePayloadEncoder implements Codec {
    public static final TriplePayloadEncoder INSTANCE = new TriplePayloadEncoder();

    // Field descriptors for tags 1 to 3.
    static {
        int seed = BodyPartReference$1.startsWith();
        // A multiple selects the empty string, otherwise the split call's value. For example, seed
        // 6 gives 12 % 6 == 0, so the empty string is passed.
        BodyPartReference$1.startsWith(5, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 123));
        int firstHash = InsetsHelper.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(1, IntFormat.DEFAULT)));
        // The same test applied to tag 1's hash with factor 3. Overflow in the product can select
        // the endsWith call even for a nonzero hash.
        BodyPartReference$1.startsWith(3, firstHash * 3 % firstHash == 0 ? "" : SecP192K1Field$1.endsWith("", 49, 73));
        int secondHash = InsetsHelper.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(2, IntFormat.DEFAULT)));
        BodyPartReference$1.startsWith(5, secondHash * 3 % secondHash == 0 ? "" : CodecStrings.decode(117, 123, ""));
        ResponseJsonAdapter.accept(ErrorFactory.create(FieldTag.class, new FieldTagImpl(3, IntFormat.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        TriplePayload payload = (TriplePayload) value;
        throw null;
    }
}
