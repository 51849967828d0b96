/*
 * Codec whose shared INSTANCE accepts Payload values in encode. Its static block takes a seed from
 * DVCSConstructionException$1.toString_2, uses it to pick a toString argument, then registers an
 * IndexedKey with index 1 on KeyKind.DEFAULT.
 */
package app.codec6;

import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerZero implements Codec {
    public static final MessageHandlerZero INSTANCE = new MessageHandlerZero();

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload value = (Payload) obj;
        throw null;
    }

    static {
        int seed = DVCSConstructionException$1.toString_2();
        // seed 4 gives 20 % 4 = 0, so the literal is passed; a seed of 0 throws
        // ArithmeticException.
        DVCSConstructionException$1.toString(1,
                seed * 5 % seed != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("", 71, 21)
                : "");
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
    }
}
