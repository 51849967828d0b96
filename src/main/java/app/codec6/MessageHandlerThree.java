/*
 * Codec whose shared INSTANCE accepts Frame values in encode. Its static block runs one
 * Strings2.StringForm call, then registers a KeyAnnotation map with IndexedKey index 1 on
 * KeyKind.DEFAULT.
 */
package app.codec6;

import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.measurement.Strings2;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerThree implements Codec {
    public static final MessageHandlerThree INSTANCE = new MessageHandlerThree();

    @Override
    public final void encode(Object obj, Object obj2) {
        Frame value = (Frame) obj;
        throw null;
    }

    static {
        int seed = Strings2.seed();
        // A zero remainder keeps the literal, as for seed 2: 10 % 2 = 0; a seed of 0 throws
        // ArithmeticException.
        Strings2.StringForm(4, 66,
                seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(35, ""));
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
    }
}
