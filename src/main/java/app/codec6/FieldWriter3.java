/*
 * Singleton Codec for CodecHolderThree. Loading the class builds four single-entry KeyAnnotation
 * maps with DEFAULT IndexedKeys 1 through 4. The first three are passed to
 * ParamUtils.unmodifiableCopy, whose int results become the operands of the remainder tests that
 * choose each xorChars input. The index-4 map goes to ErrorFactory.register.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class FieldWriter3 implements Codec {
    public static final FieldWriter3 INSTANCE = new FieldWriter3();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Input that is not a CodecHolderThree fails this cast with ClassCastException; the second
        // argument is ignored.
        CodecHolderThree codecHolderThree = (CodecHolderThree) obj;
        throw null;
    }

    static {
        // The decoded strings below are discarded; only the last map is registered.
        int randomId = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(5, 38, (randomId * 5) % randomId == 0 ? "" : SignerLocation$1.lastIndexOf("", 31));
        int copied = ParamUtils.unmodifiableCopy(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        ConfigurationProcessor.xorChars(6, 76, (copied * 4) % copied == 0 ? "" : BodyPartReference$1.startsWith(123, ""));
        int copied2 = ParamUtils.unmodifiableCopy(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        ConfigurationProcessor.xorChars(3, 51, (copied2 * 5) % copied2 == 0 ? "" : StringDecoder.report(12, 78, ""));
        int copied3 = ParamUtils.unmodifiableCopy(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        ConfigurationProcessor.xorChars(5, 73, (copied3 * 2) % copied3 == 0 ? "" : ConfigurationProcessor.xorChars(95, 110, ""));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
    }
}
