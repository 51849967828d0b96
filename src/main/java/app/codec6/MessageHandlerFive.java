/*
 * Codec whose shared INSTANCE accepts Packet values in encode. Class loading builds INSTANCE and
 * then the static block, which makes KeyAnnotation-to-IndexedKey maps for indexes 1 and 2 on
 * KeyKind.DEFAULT. The first map goes through x3_2.c to choose an argument for
 * SecP192K1Field$1.endsWith, and the second is passed to ErrorFactory.register.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerFive implements Codec {
    public static final MessageHandlerFive INSTANCE = new MessageHandlerFive();

    @Override
    public final void encode(Object obj, Object obj2) {
        Packet value = (Packet) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = SecP192K1Field$1.endsWith();
        // A zero remainder keeps the literal argument, e.g. seed 5: 20 % 5 = 0; a seed of 0 throws
        // ArithmeticException from the remainder.
        SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? DecryptingIdSource.decryptString(22, 51, "") : "", 3,
                50);
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int computed = com.google.android.gms.internal.measurement.x3_2.c(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        SecP192K1Field$1.endsWith(computed * 5 % computed == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("",
                111, 4), 2, 9);
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
    }
}
