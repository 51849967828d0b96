/*
 * Codec whose shared INSTANCE accepts Block values in encode. Class initialization builds
 * INSTANCE, then the static block makes KeyAnnotation-to-IndexedKey maps with indexes 1 to 5 on
 * KeyKind.DEFAULT. Each of the first four is counted by MapCounter.count, and that count decides
 * the argument of the following DecoderSet.xorShiftText call. The fifth map goes to
 * ErrorFactory.register.
 */
package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.common.MapCounter;
import app.measurement.StringDecoder;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerNine implements Codec {
    public static final MessageHandlerNine INSTANCE = new MessageHandlerNine();

    @Override
    public final void encode(Object obj, Object obj2) {
        Block value = (Block) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = DecoderSet.seed();
        // The seed test is written as == 0, so a zero remainder keeps the literal: seed 8 gives 32
        // % 8 = 0; a seed of 0 throws ArithmeticException.
        DecoderSet.xorShiftText(100, 2,
                seed * 4 % seed == 0 ? "" : DecoderSet.xorShiftText(108, 110, ""));
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int counted = MapCounter.count(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        // With counted of 3, 6 % 3 = 0, so the != 0 test fails and the literal is passed instead
        // of the StringDecoder result.
        DecoderSet.xorShiftText(117, 5, counted * 2 % counted != 0 ? StringDecoder.decode(39, 63, "") : "");
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        int counted2 = MapCounter.count(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
        DecoderSet.xorShiftText(100, 2,
                counted2 * 4 % counted2 != 0 ? BodyPartReference$1.startsWith(8, "") : "");
        Class<KeyAnnotation> cls3 = KeyAnnotation.class;
        KeyKind keyKind3 = KeyKind.DEFAULT;
        int counted3 = MapCounter.count(ResponseJsonAdapter.singletonMap(cls3, new IndexedKey(3, keyKind3)));
        DecoderSet.xorShiftText(74, 5,
                counted3 * 2 % counted3 != 0 ? BodyPartReference$1.startsWith(56, "")
                : "");
        Class<KeyAnnotation> cls4 = KeyAnnotation.class;
        KeyKind keyKind4 = KeyKind.DEFAULT;
        int counted4 = MapCounter.count(ResponseJsonAdapter.singletonMap(cls4, new IndexedKey(4, keyKind4)));
        DecoderSet.xorShiftText(24, 2,
                counted4 * 4 % counted4 == 0 ? "" : DecryptingIdSource.decryptString(68, 29, ""));
        Class<KeyAnnotation> cls5 = KeyAnnotation.class;
        KeyKind keyKind5 = KeyKind.DEFAULT;
        // Index 5 follows 1 to 4 in order, so the registered key carries the highest index built
        // in this block.
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls5, new IndexedKey(5, keyKind5)));
    }
}
