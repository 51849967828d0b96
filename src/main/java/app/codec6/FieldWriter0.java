/*
 * Singleton Codec for KeyHolderThree. When the class loads, its static block builds single-entry
 * KeyAnnotation maps whose IndexedKeys have indices 1 to 4, all of DEFAULT kind, and passes the
 * index-4 map to ErrorFactory.register. The counts taken from the earlier maps only serve as
 * operands of the remainder tests that pick each decoder's input.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class FieldWriter0 implements Codec {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers execute in
     * textual order.
     */
    public static final FieldWriter0 INSTANCE = new FieldWriter0();

    @Override
    public final void encode(Object obj, Object obj2) {
        // An argument that is not a KeyHolderThree fails this cast with ClassCastException; obj2
        // is never read.
        KeyHolderThree keyHolderThree = (KeyHolderThree) obj;
        throw null;
    }

    static {
        // The decoded strings below are discarded; only the last map is registered.
        int randomId = StringDecoder.seed();
        StringDecoder.report(68, 2, (randomId * 5) % randomId == 0 ? "" : SecP192K1Field$1.endsWith("", 37, 34));
        int frozenCount = CollectionSizes.frozenCount(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        StringDecoder.report(73, 4, (frozenCount * 5) % frozenCount == 0 ? "" : DVCSConstructionException$1.toString(106, ""));
        int frozenCount2 = CollectionSizes.frozenCount(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        StringDecoder.report(65, 5, (frozenCount2 * 4) % frozenCount2 == 0 ? "" : DecryptingIdSource.decryptString(104, 87, ""));
        int frozenCount3 = CollectionSizes.frozenCount(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        StringDecoder.report(50, 3, (frozenCount3 * 4) % frozenCount3 == 0 ? "" : ConfigurationProcessor.xorChars(29, 123, ""));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
    }
}
