/*
 * Codec singleton for EntityA. Its static initializer runs when the class is first initialized,
 * after INSTANCE is built, because static members run in textual order. The initializer computes
 * MapCodes codes for KeyAnnotation maps with IndexedKey indices 1 and 2, then passes an index-3
 * map to ErrorFactory.create. encode accepts only EntityA values and never returns normally.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.MapCodes;
import app.session3.Maps;
import app.measurement.ConfigurationProcessor;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class EntityRegistrarA implements Codec {
    public static final EntityRegistrarA INSTANCE = new EntityRegistrarA();

    static {
        int valueOf = XorStrings.valueOf();
        XorStrings.valueOf((valueOf * 4) % valueOf == 0 ? "" : BodyPartReference$1.startsWith(82, ""), 107, 4);
        int code = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        XorStrings.valueOf((code * 5) % code != 0 ? DecryptingIdSource.decryptString(89, 62, "") : "", 95, 4);
        int code2 = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
        XorStrings.valueOf((code2 * 4) % code2 != 0 ? ConfigurationProcessor.xorChars(107, 52, "") : "", 122, 5);
        ErrorFactory.create(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EntityA entity = (EntityA) value;
        throw null;
    }
}
