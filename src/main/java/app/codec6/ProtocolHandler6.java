/*
 * Supplies a Codec for StatusCode values as the shared INSTANCE, whose encode never returns
 * normally. At class initialization it seeds from DecryptingIdSource.randomInt and sends
 * IndexedKey maps for indexes 1 to 3 through EncodingHelper.copyUnmodifiable in order. Each result
 * is used only in the next guard, and then an index-4 map goes to ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import app.payload.EncodingHelper;
import app.security.AppConfigUtils;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ProtocolHandler6 implements Codec {
    public static final ProtocolHandler6 INSTANCE = new ProtocolHandler6();

    static {
        int seed = DecryptingIdSource.randomInt();
        // With seed 5 and factor 2, 10 % 5 is 0, so this == 0 guard takes its first operand.
        DecryptingIdSource.decryptString(65, 3, (seed * 2) % seed == 0 ? "" : StringDecoder.decode(82, 40, ""));
        int size = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(125, 5, (size * 2) % size == 0 ? "" : AppConfigUtils.xorShiftText(36, 96, ""));
        int size2 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(22, 3, (size2 * 4) % size2 == 0 ? "" : SecP192K1Field$1.endsWith("", 80, 3));
        int size3 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(3, 5, (size3 * 2) % size3 != 0 ? AppConfigUtils.xorShiftText(100, 5, "") : "");
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-StatusCode input throws ClassCastException first.
        StatusCode statusCode = (StatusCode) obj;
        throw null;
    }
}
