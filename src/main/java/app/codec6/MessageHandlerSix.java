/*
 * Codec whose shared INSTANCE accepts ServiceHolder values in encode. Once INSTANCE is built, the
 * static block makes KeyAnnotation-to-IndexedKey maps with indexes 1 and 2 on KeyKind.DEFAULT. The
 * first passes through ParamUtils.unmodifiableCopy, whose result picks a Strings2.StringForm
 * argument, and the second goes to ErrorFactory.register.
 */
package app.codec6;

import app.attributes.Codec;
import app.async.ErrorFactory;
import app.device3.ParamUtils;
import app.measurement.Strings2;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerSix implements Codec {
    public static final MessageHandlerSix INSTANCE = new MessageHandlerSix();

    @Override
    public final void encode(Object obj, Object obj2) {
        ServiceHolder value = (ServiceHolder) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = Strings2.seed();
        // A zero remainder keeps the literal argument, as for seed 3: 15 % 3 = 0; a seed of 0
        // throws ArithmeticException.
        Strings2.StringForm(1, 55,
                seed * 5 % seed == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("", 93, 33));
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int copied = ParamUtils.unmodifiableCopy(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        // copied of 9 gives 18 % 9 = 0, so the literal is passed.
        Strings2.StringForm(5, 13,
                copied * 2 % copied != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("", 13, 64)
                : "");
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
    }
}
