/*
 * Codec singleton for EntityD, built before its static block runs on class initialization. The
 * block computes MapCodes codes for five KeyAnnotation maps whose IndexedKey indices run from 1 to
 * 5. It then passes a sixth map, with index 6, to ErrorFactory.create. encode casts its value to
 * EntityD, so a value of another type raises ClassCastException, and the method never returns
 * normally.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.MapCodes;
import app.security.AppConfigUtils;
import app.session3.Maps;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class EntityRegistrarD implements Codec {
    public static final EntityRegistrarD INSTANCE = new EntityRegistrarD();

    static {
        int i = XorStrings.valueOf();
        XorStrings.valueOf((i * 5) % i == 0 ? "" : BodyPartReference$1.startsWith(77, ""), 120, 3);
        // Each singleton map pairs KeyAnnotation.class with an IndexedKey of KeyKind.INSTANCE.
        // Only the index changes, rising by one at each of the following steps.
        int code = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        XorStrings.valueOf((code * 3) % code == 0 ? "" : SignerLocation$1.lastIndexOf("", 40), 97, 5);
        int code2 = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
        XorStrings.valueOf((code2 * 3) % code2 != 0 ? AppConfigUtils.xorShiftText(84, 78, "") : "", 126, 2);
        int code3 = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
        XorStrings.valueOf((code3 * 3) % code3 == 0 ? "" : SecP192K1Field$1.endsWith("", 48, 109), 106, 6);
        int code4 = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.INSTANCE)));
        XorStrings.valueOf((code4 * 3) % code4 != 0 ? BodyPartReference$1.startsWith(126, "") : "", 79, 4);
        int code5 = MapCodes.code(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(5, KeyKind.INSTANCE)));
        XorStrings.valueOf((code5 * 3) % code5 != 0 ? DVCSConstructionException$1.toString(40, "") : "", 80, 5);
        // Index 6 follows the five coded indices, so the six maps use distinct indices.
        ErrorFactory.create(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(6, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EntityD entity = (EntityD) value;
        throw null;
    }
}
