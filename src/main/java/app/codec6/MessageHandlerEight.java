/*
 * Codec whose shared INSTANCE accepts BridgeClient values in encode. Loading the class builds
 * INSTANCE first, then runs the static block, which makes KeyAnnotation-to-IndexedKey maps with
 * indexes 1, 2 and 3 on KeyKind.DEFAULT. The first two pass through InsetsMetrics.measure, and
 * each result chooses the argument of a HashSP800DRBG$1.split call. The third goes to
 * ErrorFactory.register.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.insets.InsetsMetrics;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerEight implements Codec {
    public static final MessageHandlerEight INSTANCE = new MessageHandlerEight();

    @Override
    public final void encode(Object obj, Object obj2) {
        // The cast rejects any argument that is not a BridgeClient with ClassCastException, while
        // null passes the cast.
        BridgeClient value = (BridgeClient) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = HashSP800DRBG$1.split();
        // A zero remainder picks the literal branch, as with seed 4: 8 % 4 = 0; a seed or measure
        // of 0 makes % throw ArithmeticException.
        HashSP800DRBG$1.split(seed * 2 % seed != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("",
                107, 55) : "", 5);
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int measured = InsetsMetrics.measure(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        HashSP800DRBG$1.split(measured * 5 % measured == 0 ? ""
                : SecP192K1Field$1.endsWith("",
                55, 94), 4);
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        int measured2 = InsetsMetrics.measure(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
        HashSP800DRBG$1.split(measured2 * 4 % measured2 == 0 ? ""
                : DecoderSet.xorShiftText(84, 83, ""), 1);
        Class<KeyAnnotation> cls3 = KeyAnnotation.class;
        KeyKind keyKind3 = KeyKind.DEFAULT;
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls3, new IndexedKey(3, keyKind3)));
    }
}
