/*
 * Codec whose shared INSTANCE accepts Chunk values in encode. The class initializer runs after
 * INSTANCE is built. It creates KeyAnnotation-to-IndexedKey maps with indexes 1 to 5 on
 * KeyKind.DEFAULT and counts the first four with InsetsCounter.count. Each count chooses the first
 * argument of the next SignerLocation$1.lastIndexOf call, and the fifth map goes to
 * ErrorFactory.register.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.insets.InsetsCounter;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerSeven implements Codec {
    public static final MessageHandlerSeven INSTANCE = new MessageHandlerSeven();

    @Override
    public final void encode(Object obj, Object obj2) {
        Chunk value = (Chunk) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = SignerLocation$1.lastIndexOf();
        // Written as == 0, so a zero remainder keeps the literal: seed 10 gives 50 % 10 = 0; a
        // seed of 0 throws ArithmeticException.
        SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(55, ""), 5);
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int counted = InsetsCounter.count(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        // With != 0, counted of 4 gives 12 % 4 = 0, so the literal is passed rather than the
        // endsWith result.
        SignerLocation$1.lastIndexOf(counted * 3 % counted != 0 ? SecP192K1Field$1.endsWith("", 68, 18) : "",
                5);
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        int counted2 = InsetsCounter.count(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
        // Here the alternative is itself a lastIndexOf call, reached only for a nonzero remainder
        // of counted2 * 4 % counted2.
        SignerLocation$1.lastIndexOf(counted2 * 4 % counted2 == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 109), 3);
        Class<KeyAnnotation> cls3 = KeyAnnotation.class;
        KeyKind keyKind3 = KeyKind.DEFAULT;
        int counted3 = InsetsCounter.count(ResponseJsonAdapter.singletonMap(cls3, new IndexedKey(3, keyKind3)));
        SignerLocation$1.lastIndexOf(counted3 * 2 % counted3 != 0
                ? BodyPartReference$1.startsWith(52, "")
                : "", 2);
        Class<KeyAnnotation> cls4 = KeyAnnotation.class;
        KeyKind keyKind4 = KeyKind.DEFAULT;
        int counted4 = InsetsCounter.count(ResponseJsonAdapter.singletonMap(cls4, new IndexedKey(4, keyKind4)));
        SignerLocation$1.lastIndexOf(counted4 * 5 % counted4 == 0 ? ""
                : DVCSConstructionException$1.toString(76, ""), 3);
        Class<KeyAnnotation> cls5 = KeyAnnotation.class;
        KeyKind keyKind5 = KeyKind.DEFAULT;
        // Index 5 is registered after the four counted keys, keeping the indexes in ascending
        // order.
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls5, new IndexedKey(5, keyKind5)));
    }
}
