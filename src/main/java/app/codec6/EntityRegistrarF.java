/*
 * Codec singleton for EntityF. It is built before the static block runs on class initialization.
 * The block computes MapDigests digests for KeyAnnotation maps with IndexedKey indices 1, 2 and 3,
 * then passes an index-4 map to ErrorFactory.create. encode casts its value to EntityF, so any
 * other type raises ClassCastException, and it never returns normally.
 */
package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.MapDigests;
import app.session3.Maps;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class EntityRegistrarF implements Codec {
    public static final EntityRegistrarF INSTANCE = new EntityRegistrarF();

    static {
        int startsWith = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3, (startsWith * 5) % startsWith == 0 ? "" : DecryptingIdSource.decryptString(97, 71, ""));
        // Each digest is taken over a fresh singleton map; only the IndexedKey index differs
        // between steps.
        int digest = MapDigests.digest(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        BodyPartReference$1.startsWith(6, (digest * 2) % digest == 0 ? "" : XorStrings.valueOf("", 18, 87));
        int digest2 = MapDigests.digest(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
        BodyPartReference$1.startsWith(2, (digest2 * 4) % digest2 != 0 ? HashSP800DRBG$1.split("", 121) : "");
        int digest3 = MapDigests.digest(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
        BodyPartReference$1.startsWith(3, (digest3 * 4) % digest3 != 0 ? BodyPartReference$1.startsWith(53, "") : "");
        ErrorFactory.create(Maps.singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EntityF entity = (EntityF) value;
        throw null;
    }
}
