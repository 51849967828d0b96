/*
 * Codec whose class initializer looks up KeyAnnotation maps for IndexedKey 1 to 3. It counts the
 * first two with SizeCounter and hands the third to ErrorFactory.accept, and keeps none of the
 * helper strings. encode casts to CounterModel and then throws.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.SizeCounter;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ConverterRegistrar implements Codec {

    public static final ConverterRegistrar INSTANCE = new ConverterRegistrar();

    // Key lookups whose results are not kept.
    static {
        int seed = HashSP800DRBG$1.split();
        // The alternative string is passed only when seed*5 is not a multiple of seed. Seed 4
        // gives 20 % 4 = 0, so "" is passed, and a zero seed throws ArithmeticException.
        HashSP800DRBG$1.split(seed * 5 % seed != 0
                ? SecP192K1Field$1.endsWith("", 111, 57)
                : "", 1);
        // Each count is used only as the divisor of the next ternary.
        int count = SizeCounter.count(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        HashSP800DRBG$1.split(count * 5 % count != 0
                ? XorStrings.valueOf("", 4, 46) : "", 5);
        count = SizeCounter.count(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
        HashSP800DRBG$1.split(count * 4 % count != 0 ? DecoderSet.decode(114, 92, "") : "", 2);
        ErrorFactory.accept(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        CounterModel cm = (CounterModel) obj;
        // throw null raises NullPointerException after the cast.
        throw null;
    }
}
