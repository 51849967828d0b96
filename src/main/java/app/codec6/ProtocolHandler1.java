/*
 * Supplies a Codec for KeyPair values as the shared INSTANCE, and its encode never returns
 * normally. The static block runs at class initialization and walks IndexedKey indexes 1 to 8 in
 * order. It passes each one-entry map keyed by KeyAnnotation.class to
 * EncodingHelper.copyUnmodifiable and uses the returned int only in the guard of the following
 * decryptString call. It then sends an index-9 map to ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.payload.EncodingHelper;
import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ProtocolHandler1 implements Codec {
    /**
     * This field is assigned before the static block runs because it is declared first. A failure
     * in the block leaves the class, and this field, unusable.
     */
    public static final ProtocolHandler1 INSTANCE = new ProtocolHandler1();

    static {
        int seed = DecryptingIdSource.randomInt();
        // Every guard has the form (x * k) % x and needs a nonzero x. For x 3 and k 2, 6 % 3 is 0,
        // so a != 0 test picks the second operand.
        DecryptingIdSource.decryptString(29, 3, (seed * 2) % seed != 0 ? DecryptingIdSource.decryptString(113, 17, "") : "");
        int size = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(44, 5, (size * 5) % size != 0 ? StringDecoder.decode(73, 18, "") : "");
        int size2 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(113, 4, (size2 * 2) % size2 != 0 ? SignerLocation$1.lastIndexOf("", 44) : "");
        int size3 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(66, 3, (size3 * 2) % size3 != 0 ? SecP192K1Field$1.endsWith("", 78, 46) : "");
        int size4 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(43, 4, (size4 * 5) % size4 != 0 ? ConfigurationProcessor.xorChars(47, 3, "") : "");
        int size5 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(5, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(95, 4, (size5 * 5) % size5 != 0 ? AppConfigUtils.xorShiftText(20, 2, "") : "");
        int size6 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(6, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(54, 2, (size6 * 5) % size6 != 0 ? DecryptingIdSource.decryptString(4, 90, "") : "");
        int size7 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(7, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(63, 5, (size7 * 5) % size7 != 0 ? AppConfigUtils.xorShiftText(19, 73, "") : "");
        int size8 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(8, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(44, 6, (size8 * 3) % size8 != 0 ? XorStrings.valueOf("", 94 , 61) : "");
        // Index 9 continues the sequence after the eight maps built above.
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(9, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Any non-KeyPair obj throws ClassCastException. Null or a KeyPair reaches throw null, a
        // NullPointerException.
        KeyPair pair = (KeyPair) obj;
        throw null;
    }
}
