/*
 * Supplies a Codec for CodecHolderSix values as the shared INSTANCE, whose encode never returns
 * normally. Its static block seeds from StringDecoder.randomInt and passes an index-1 IndexedKey
 * map through CollectionSizes.frozenCount. It then passes an index-2 map to ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ProtocolHandler8 implements Codec {
    public static final ProtocolHandler8 INSTANCE = new ProtocolHandler8();

    static {
        // A zero seed or frozenCount would make % throw ArithmeticException during class loading.
        int seed = StringDecoder.randomInt();
        StringDecoder.decode(83, 6, (seed * 3) % seed != 0 ? BodyPartReference$1.startsWith(95, "") : "");
        int frozenCount = CollectionSizes.frozenCount(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        StringDecoder.decode(98, 2, (frozenCount * 3) % frozenCount != 0 ? StringDecoder.decode(2, 85, "") : "");
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        CodecHolderSix codecHolderSix = (CodecHolderSix) obj;
        throw null;
    }
}
