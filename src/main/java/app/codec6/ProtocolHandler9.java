/*
 * Supplies a Codec for StatusRecord values as the shared INSTANCE, whose encode never returns
 * normally. At class initialization it seeds from DVCSConstructionException$1.toString_2 and sends
 * IndexedKey maps for indexes 1 and 2 through MapUtils.unmodifiableSize. Each result is used only
 * in the next guard, and finally an index-3 map goes to ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.payload.MapUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProtocolHandler9 implements Codec {
    public static final ProtocolHandler9 INSTANCE = new ProtocolHandler9();

    static {
        // With seed 2 and factor 5, 10 % 2 is 0, so this != 0 guard takes its second operand. A
        // zero seed throws ArithmeticException.
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5, (seed * 5) % seed != 0 ? SignerLocation$1.lastIndexOf("", 7) : "");
        int unmodifiableSize = MapUtils.unmodifiableSize(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        DVCSConstructionException$1.toString(4, (unmodifiableSize * 4) % unmodifiableSize == 0 ? "" : XorStrings.valueOf("", 61, 35));
        int unmodifiableSize2 = MapUtils.unmodifiableSize(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        DVCSConstructionException$1.toString(3, (unmodifiableSize2 * 4) % unmodifiableSize2 != 0 ? ConfigurationProcessor.xorChars(43, 66, "") : "");
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        StatusRecord statusRecord = (StatusRecord) obj;
        throw null;
    }
}
