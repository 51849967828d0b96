/*
 * Codec whose shared INSTANCE accepts Segment values in encode. Class loading builds INSTANCE,
 * then the static block makes KeyAnnotation-to-IndexedKey maps with indexes 1 to 3 on
 * KeyKind.DEFAULT. The first two are counted by InsetsCounter.count to pick arguments for
 * SignerLocation$1.lastIndexOf, and the third is passed to ErrorFactory.register.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.insets.InsetsCounter;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerTen implements Codec {
    public static final MessageHandlerTen INSTANCE = new MessageHandlerTen();

    @Override
    public final void encode(Object obj, Object obj2) {
        Segment value = (Segment) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = SignerLocation$1.lastIndexOf();
        // Written as == 0: seed 11 gives 33 % 11 = 0, so the literal is passed; a seed of 0 throws
        // ArithmeticException.
        SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? ""
                : StringDecoder.decode(13, 74, ""), 4);
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int counted = InsetsCounter.count(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        SignerLocation$1.lastIndexOf(counted * 2 % counted != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("", 44, 84) : "", 2);
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        int counted2 = InsetsCounter.count(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
        // counted2 of 12 gives 24 % 12 = 0, so the endsWith result is not used.
        SignerLocation$1.lastIndexOf(counted2 * 2 % counted2 != 0 ? SecP192K1Field$1.endsWith("", 109, 121) : "",
                4);
        Class<KeyAnnotation> cls3 = KeyAnnotation.class;
        KeyKind keyKind3 = KeyKind.DEFAULT;
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls3, new IndexedKey(3, keyKind3)));
    }
}
