/*
 * Supplies one shared Codec for PairPayload values. Its static block creates FieldTag descriptors
 * for tags 1 and 2 at class load. The tag 1 descriptor is hashed with DescriptorHash to drive a
 * remainder test, and the tag 2 descriptor is handed to ResponseJsonAdapter.accept.
 */
package app.codec6;

import app.hashing.DescriptorHash;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PairPayloadEncoder implements Codec {
    public static final PairPayloadEncoder INSTANCE = new PairPayloadEncoder();

    // Field descriptors for tags 1 and 2.
    static {
        int seed = Strings2.seed();
        // Here a multiple selects the empty string and anything else selects the split call. For
        // example, seed 3 gives 15 % 3 == 0, so the empty string is passed.
        Strings2.decode(32, 3, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 50));
        int firstHash = DescriptorHash.hash(ErrorFactory.create(FieldTag.class, new FieldTagImpl(1, IntFormat.DEFAULT)));
        Strings2.decode(118, 3, firstHash * 2 % firstHash == 0 ? "" : XorStrings.valueOf("", 29, 2));
        ResponseJsonAdapter.accept(ErrorFactory.create(FieldTag.class, new FieldTagImpl(2, IntFormat.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        PairPayload payload = (PairPayload) value;
        throw null;
    }
}
