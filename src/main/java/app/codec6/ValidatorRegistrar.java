/*
 * Codec whose class initializer counts the KeyAnnotation map for IndexedKey 1 with EntryCounter
 * and passes key 2's map to ErrorFactory.accept. It calls Strings2.decode twice without keeping
 * the results. encode casts to EmptyBindingsC and then throws.
 */
package app.codec6;

import counters.EntryCounter;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ValidatorRegistrar implements Codec {

    public static final ValidatorRegistrar INSTANCE = new ValidatorRegistrar();

    // Key lookups whose results are not kept.
    static {
        int seed = Strings2.seed();
        // Seed 2 gives 6 % 2 = 0, so "" is passed.
        Strings2.decode(82, 3, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 49) : "");
        // A zero count would make the next remainder throw ArithmeticException during class
        // initialization.
        int count = EntryCounter.count(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        Strings2.decode(68, 4,
                count * 4 % count != 0 ? DVCSConstructionException$1.toString(51, "")
                : "");
        ErrorFactory.accept(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        EmptyBindingsC ebc = (EmptyBindingsC) obj;
        // throw null raises NullPointerException.
        throw null;
    }
}
