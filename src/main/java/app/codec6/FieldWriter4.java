/*
 * Singleton Codec for KeyHolderSix. Its static block builds five single-entry KeyAnnotation maps
 * with DEFAULT IndexedKeys 1 to 5. The first four go to MapUtils.unmodifiableSize, whose results
 * are the operands of the remainder tests that choose the input of each
 * DVCSConstructionException$1.toString call. The index-5 map is passed to ErrorFactory.register.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.MapUtils;
import app.session3.ResponseJsonAdapter;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class FieldWriter4 implements Codec {
    /**
     * INSTANCE is created before the static block because static initializers run in source order.
     */
    public static final FieldWriter4 INSTANCE = new FieldWriter4();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any object other than a KeyHolderSix fails this cast with ClassCastException; obj2 is
        // never read.
        KeyHolderSix keyHolderSix = (KeyHolderSix) obj;
        throw null;
    }

    static {
        // The decoded strings below are discarded; only the last map is registered.
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(3, (seed * 3) % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 27, 36));
        int unmodifiableSize = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        DVCSConstructionException$1.toString(4, (unmodifiableSize * 5) % unmodifiableSize == 0 ? "" : SignerLocation$1.lastIndexOf("", 71));
        int unmodifiableSize2 = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        DVCSConstructionException$1.toString(4, (unmodifiableSize2 * 3) % unmodifiableSize2 == 0 ? "" : HashSP800DRBG$1.split("", 66));
        int unmodifiableSize3 = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        DVCSConstructionException$1.toString(5, (unmodifiableSize3 * 5) % unmodifiableSize3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 115));
        int unmodifiableSize4 = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
        DVCSConstructionException$1.toString(5, (unmodifiableSize4 * 5) % unmodifiableSize4 == 0 ? "" : DecryptingIdSource.decryptString(117, 17, ""));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(5, KeyKind.DEFAULT)));
    }
}
