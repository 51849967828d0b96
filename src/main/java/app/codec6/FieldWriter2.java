/*
 * Singleton Codec for ConfigStore. Its class initializer builds three single-entry KeyAnnotation
 * maps with DEFAULT IndexedKeys 1, 2 and 3, passes the first two through
 * EncodingHelper.copyUnmodifiable, and registers the third with ErrorFactory.register.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.EncodingHelper;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class FieldWriter2 implements Codec {
    public static final FieldWriter2 INSTANCE = new FieldWriter2();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting to ConfigStore rejects other argument types with ClassCastException; obj2 goes
        // unused.
        ConfigStore configStore = (ConfigStore) obj;
        throw null;
    }

    static {
        // The decoded strings below are discarded; only the last map is registered.
        int randomInt = DecryptingIdSource.randomInt();
        // The value from DecryptingIdSource.randomInt is the operand of this remainder test and is
        // used nowhere else.
        DecryptingIdSource.decryptString(93, 2, (randomInt * 5) % randomInt == 0 ? "" : XorStrings.valueOf("", 126, 95));
        // The int that copyUnmodifiable returns becomes the operand of the next remainder test.
        int copied = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(83, 3, (copied * 5) % copied == 0 ? "" : SignerLocation$1.lastIndexOf("", 33));
        int copied2 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(121, 1, (copied2 * 4) % copied2 == 0 ? "" : DecryptingIdSource.decryptString(43, 13, ""));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
    }
}
