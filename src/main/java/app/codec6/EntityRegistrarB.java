/*
 * Codec singleton for EntityB. When the class is initialized, INSTANCE is built first. The static
 * block then counts a KeyAnnotation map with IndexedKey index 1 via MapCounters and passes an
 * index-2 map to ErrorFactory.create. encode casts its value to EntityB and never returns
 * normally.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.MapCounters;
import app.session3.Maps;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class EntityRegistrarB implements Codec {
    public static final EntityRegistrarB INSTANCE = new EntityRegistrarB();

    static {
        int i = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(3, (i * 4) % i == 0 ? "" : SignerLocation$1.lastIndexOf("", 92));
        int count = MapCounters.count(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        DVCSConstructionException$1.toString(1, (count * 3) % count == 0 ? "" : DVCSConstructionException$1.toString(94, ""));
        ErrorFactory.create(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EntityB entity = (EntityB) value;
        throw null;
    }
}
