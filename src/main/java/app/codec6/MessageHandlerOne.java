/*
 * Codec whose shared INSTANCE accepts Envelope values in encode. Class loading builds INSTANCE,
 * then the static block creates KeyAnnotation-to-IndexedKey maps with indexes 1 to 6 on
 * KeyKind.DEFAULT. Each of the first five is sampled with BitmapSampler.sample, and the sample
 * picks the third argument of the next StringDecoder.decode call. The sixth map is given to
 * ErrorFactory.register.
 */
package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.measurement.StringDecoder;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerOne implements Codec {
    public static final MessageHandlerOne INSTANCE = new MessageHandlerOne();

    @Override
    public final void encode(Object obj, Object obj2) {
        Envelope value = (Envelope) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = StringDecoder.seed();
        // A zero remainder keeps the literal argument, as for seed 2: 8 % 2 = 0; a seed of 0 makes
        // the remainder throw ArithmeticException.
        StringDecoder.decode(26, 4, seed * 4 % seed != 0 ? StringDecoder.decode(88, 118, "") : "");
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int sampled = BitmapSampler.sample(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        StringDecoder.decode(63, 5, sampled * 4 % sampled != 0 ? SecP192K1Field$1.endsWith("", 103, 15) : "");
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        int sampled2 = BitmapSampler.sample(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
        // The test is flipped to == 0 but means the same: sampled2 of 6 gives 24 % 6 = 0, so the
        // literal is passed.
        StringDecoder.decode(35, 5, sampled2 * 4 % sampled2 == 0 ? "" : SecP192K1Field$1.endsWith("", 74, 95));
        Class<KeyAnnotation> cls3 = KeyAnnotation.class;
        KeyKind keyKind3 = KeyKind.DEFAULT;
        int sampled3 = BitmapSampler.sample(ResponseJsonAdapter.singletonMap(cls3, new IndexedKey(3, keyKind3)));
        // Factor 3 here: sampled3 of 4 gives 12 % 4 = 0, so the split result is not used as the
        // argument.
        StringDecoder.decode(56, 4,
                sampled3 * 3 % sampled3 != 0 ? HashSP800DRBG$1.split("", 105)
                : "");
        Class<KeyAnnotation> cls4 = KeyAnnotation.class;
        KeyKind keyKind4 = KeyKind.DEFAULT;
        int sampled4 = BitmapSampler.sample(ResponseJsonAdapter.singletonMap(cls4, new IndexedKey(4, keyKind4)));
        StringDecoder.decode(99, 3, sampled4 * 4 % sampled4 == 0 ? "" : DecryptingIdSource.decryptString(79, 69, ""));
        Class<KeyAnnotation> cls5 = KeyAnnotation.class;
        KeyKind keyKind5 = KeyKind.DEFAULT;
        int sampled5 = BitmapSampler.sample(ResponseJsonAdapter.singletonMap(cls5, new IndexedKey(5, keyKind5)));
        StringDecoder.decode(102, 2,
                sampled5 * 3 % sampled5 == 0 ? ""
                : DecoderSet.xorShiftText(12, 78, ""));
        Class<KeyAnnotation> cls6 = KeyAnnotation.class;
        KeyKind keyKind6 = KeyKind.DEFAULT;
        // Index 6 comes after the five sampled keys, so the registered map holds the last index
        // built here.
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls6, new IndexedKey(6, keyKind6)));
    }
}
