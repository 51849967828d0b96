/*
 * Supplies a Codec for SessionToken values as the shared INSTANCE, whose encode never returns
 * normally. Its static block passes maps for IndexedKey indexes 1 and 2 through
 * EncodingHelper.copyUnmodifiable, then an index-3 map to ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.EncodingHelper;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ProtocolHandler2 implements Codec {
    public static final ProtocolHandler2 INSTANCE = new ProtocolHandler2();

    static {
        // A zero from randomInt or copyUnmodifiable would make the guard's % throw
        // ArithmeticException during class initialization.
        int seed = DecryptingIdSource.randomInt();
        DecryptingIdSource.decryptString(73, 5, (seed * 2) % seed != 0 ? SignerLocation$1.lastIndexOf("", 33) : "");
        int size = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(19, 4, (size * 5) % size != 0 ? SignerLocation$1.lastIndexOf("", 14) : "");
        int size2 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(54, 5, (size2 * 3) % size2 != 0 ? SecP192K1Field$1.endsWith("", 103, 78) : "");
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-SessionToken input fails with ClassCastException, and anything else reaches throw
        // null.
        SessionToken sessionToken = (SessionToken) obj;
        throw null;
    }
}
