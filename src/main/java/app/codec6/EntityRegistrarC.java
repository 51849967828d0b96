/*
 * Codec singleton for EntityC. When the class is initialized, INSTANCE is created before the
 * static block runs. The block then computes MapCodes codes for KeyAnnotation maps with IndexedKey
 * indices 1 and 2, and hands an index-3 map to ErrorFactory.create. encode takes only EntityC
 * values; any other type fails the cast. It never returns normally.
 */
package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.MapCodes;
import app.security.AppConfigUtils;
import app.session3.Maps;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class EntityRegistrarC implements Codec {
    public static final EntityRegistrarC INSTANCE = new EntityRegistrarC();

    static {
        int i = XorStrings.valueOf();
        XorStrings.valueOf((i * 5) % i != 0 ? AppConfigUtils.xorShiftText(67, 59, "") : "", 30, 3);
        // Each map pairs KeyAnnotation.class with an IndexedKey whose index rises by one per step.
        int code = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        XorStrings.valueOf((code * 3) % code != 0 ? BodyPartReference$1.startsWith(107, "") : "", 31, 3);
        int code2 = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
        XorStrings.valueOf((code2 * 5) % code2 != 0 ? SignerLocation$1.lastIndexOf("", 101) : "", 63, 2);
        ErrorFactory.create(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EntityC entity = (EntityC) value;
        throw null;
    }
}
