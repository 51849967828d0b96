/*
 * Supplies a Codec for ValueKeyRecord values as the shared INSTANCE, whose encode never returns
 * normally. Class initialization seeds from StringDecoder.randomInt and runs maps for IndexedKey
 * indexes 1 to 3 through CollectionSizes.frozenCount. Each count feeds only the next
 * StringDecoder.decode guard, and the block ends with an index-4 map for ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ProtocolHandler4 implements Codec {
    public static final ProtocolHandler4 INSTANCE = new ProtocolHandler4();

    static {
        // Each int must be nonzero, or the guard's % throws ArithmeticException and class loading
        // fails.
        int seed = StringDecoder.randomInt();
        StringDecoder.decode(18, 3, (seed * 4) % seed != 0 ? SecP192K1Field$1.endsWith("", 34, 114) : "");
        int frozenCount = CollectionSizes.frozenCount(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        StringDecoder.decode(122, 1, (frozenCount * 2) % frozenCount == 0 ? "" : ConfigurationProcessor.xorChars(49, 85, ""));
        int frozenCount2 = CollectionSizes.frozenCount(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        StringDecoder.decode(76, 5, (frozenCount2 * 2) % frozenCount2 != 0 ? SecP192K1Field$1.endsWith("", 72, 59) : "");
        int frozenCount3 = CollectionSizes.frozenCount(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        StringDecoder.decode(82, 4, (frozenCount3 * 4) % frozenCount3 == 0 ? "" : DecryptingIdSource.decryptString(99, 60, ""));
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-ValueKeyRecord input throws ClassCastException before throw null is reached.
        ValueKeyRecord valueKeyRecord = (ValueKeyRecord) obj;
        throw null;
    }
}
