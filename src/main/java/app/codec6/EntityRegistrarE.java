/*
 * Codec singleton for EntityE. INSTANCE is assigned first, and the static block follows when the
 * class is initialized. The block passes KeyAnnotation maps with IndexedKey indices 1 and 2 to
 * x3_2.c, then gives an index-3 map to ErrorFactory.create. encode accepts only EntityE values and
 * never returns normally.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.session3.Maps;
import app.measurement.StringDecoder;
import com.google.android.gms.internal.measurement.x3_2;

public final class EntityRegistrarE implements Codec {
    public static final EntityRegistrarE INSTANCE = new EntityRegistrarE();

    static {
        int endsWith = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith((endsWith * 3) % endsWith == 0 ? "" : StringDecoder.decode(75, 54, ""), 1, 122);
        // The maps differ only in the IndexedKey index, which counts up from 1 in call order.
        int value = x3_2.c(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        SecP192K1Field$1.endsWith((value * 3) % value == 0 ? "" : HashSP800DRBG$1.split("", 56), 4, 31);
        int value2 = x3_2.c(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
        SecP192K1Field$1.endsWith((value2 * 5) % value2 != 0 ? DVCSConstructionException$1.toString(47, "") : "", 4, 19);
        ErrorFactory.create(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EntityE entity = (EntityE) value;
        throw null;
    }
}
