/*
 * Codec whose shared INSTANCE accepts FetchTask values in encode. When the class loads, INSTANCE
 * is built before the static block runs. That block creates KeyAnnotation-to-IndexedKey maps with
 * indexes 1 to 3 on KeyKind.DEFAULT, measures the first two with InsetsMetrics.measure to pick
 * HashSP800DRBG$1.split arguments, and hands the third to ErrorFactory.register.
 */
package app.codec6;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.insets.InsetsMetrics;
import app.measurement.Strings2;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;

public final class MessageHandlerFour implements Codec {
    public static final MessageHandlerFour INSTANCE = new MessageHandlerFour();

    @Override
    public final void encode(Object obj, Object obj2) {
        FetchTask value = (FetchTask) obj;
        throw null;
    }

    static {
        // Earlier tag maps only feed the string calls; the last one is registered.
        int seed = HashSP800DRBG$1.split();
        // The literal argument is chosen when seed * 2 divides evenly by seed, as with 7: 14 % 7 =
        // 0; a seed of 0 throws ArithmeticException.
        HashSP800DRBG$1.split(seed * 2 % seed != 0 ? DecryptingIdSource.decryptString(83, 94, "")
                : "", 2);
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        int measured = InsetsMetrics.measure(ResponseJsonAdapter.singletonMap(cls, new IndexedKey(1, keyKind)));
        HashSP800DRBG$1.split(measured * 4 % measured != 0
                ? DecoderSet.xorShiftText(53, 64,
                "")
                : "", 3);
        Class<KeyAnnotation> cls2 = KeyAnnotation.class;
        KeyKind keyKind2 = KeyKind.DEFAULT;
        int measured2 = InsetsMetrics.measure(ResponseJsonAdapter.singletonMap(cls2, new IndexedKey(2, keyKind2)));
        // Same choice with factor 3: measured2 of 5 gives 15 % 5 = 0, so the literal is passed.
        HashSP800DRBG$1.split(measured2 * 3 % measured2 != 0 ? Strings2.StringForm(71, 93, "")
                : "", 1);
        Class<KeyAnnotation> cls3 = KeyAnnotation.class;
        KeyKind keyKind3 = KeyKind.DEFAULT;
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(cls3, new IndexedKey(3, keyKind3)));
    }
}
