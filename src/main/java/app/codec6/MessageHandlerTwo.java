/*
 * Codec whose shared INSTANCE accepts BundleTask values in encode. Class loading builds INSTANCE,
 * then the static block makes KeyAnnotation-to-IndexedKey maps with indexes 1 to 6 on
 * KeyKind.DEFAULT. Each of the first five passes through EncodingHelper.copyUnmodifiable, and that
 * result chooses the third argument of the following DecryptingIdSource.decryptString call. The
 * sixth map is registered with ErrorFactory.register.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.measurement.Strings2;
import app.payload.EncodingHelper;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerTwo implements Codec {
    public static final MessageHandlerTwo INSTANCE = new MessageHandlerTwo();

    @Override
    public final void encode(Object obj, Object obj2) {
        BundleTask value = (BundleTask) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = DecryptingIdSource.seed();
        // A zero remainder keeps the literal argument, as for seed 5: 20 % 5 = 0; a seed of 0
        // makes % throw ArithmeticException.
        DecryptingIdSource.decryptString(62, 2, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 10, 37) : "");
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int copied = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        DecryptingIdSource.decryptString(10, 5, copied * 2 % copied != 0 ? SecP192K1Field$1.endsWith("", 120, 46) : "");
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        int copied2 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
        // The test is written as == 0 but keeps the same choice: copied2 of 3 gives 12 % 3 = 0, so
        // the literal is passed.
        DecryptingIdSource.decryptString(17, 4,
                copied2 * 4 % copied2 == 0 ? ""
                : DVCSConstructionException$1.toString(24,
                ""));
        Class<KeyAnnotation> cls3 = KeyAnnotation.class;
        KeyKind keyKind3 = KeyKind.DEFAULT;
        int copied3 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(cls3, new IndexedKey(3, keyKind3)));
        // copied3 of 7 gives 14 % 7 = 0, so the != 0 test fails and StringForm is not called.
        DecryptingIdSource.decryptString(99, 4,
                copied3 * 2 % copied3 != 0 ? Strings2.StringForm(47, 101, "")
                : "");
        Class<KeyAnnotation> cls4 = KeyAnnotation.class;
        KeyKind keyKind4 = KeyKind.DEFAULT;
        int copied4 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(cls4, new IndexedKey(4, keyKind4)));
        DecryptingIdSource.decryptString(98, 4,
                copied4 * 2 % copied4 != 0 ? DecoderSet.xorShiftText(74, 106, "") : "");
        Class<KeyAnnotation> cls5 = KeyAnnotation.class;
        KeyKind keyKind5 = KeyKind.DEFAULT;
        int copied5 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(cls5, new IndexedKey(5, keyKind5)));
        // Factor 5 with == 0: copied5 of 2 gives 10 % 2 = 0, so the startsWith call is skipped.
        DecryptingIdSource.decryptString(24, 2,
                copied5 * 5 % copied5 == 0 ? ""
                : BodyPartReference$1.startsWith(96,
                ""));
        Class<KeyAnnotation> cls6 = KeyAnnotation.class;
        KeyKind keyKind6 = KeyKind.DEFAULT;
        // Index 6 follows the five copied keys, so the registered map carries the highest index
        // built here.
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls6, new IndexedKey(6, keyKind6)));
    }
}
