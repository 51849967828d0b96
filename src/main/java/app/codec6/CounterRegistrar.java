/*
 * Codec whose class initializer counts the KeyAnnotation map for IndexedKey 1 with
 * MigrationCounter and passes the map for key 2 to ErrorFactory.accept. It calls DecoderSet.decode
 * twice and discards both results. encode casts to EmptyBindingsE and then throws.
 */
package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.database.migration.MigrationCounter;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class CounterRegistrar implements Codec {

    public static final CounterRegistrar INSTANCE = new CounterRegistrar();

    // Key lookups whose results are not kept.
    static {
        int seed = DecoderSet.seed();
        // Seed 3 gives 6 % 3 = 0, so "" is passed; a zero seed would throw ArithmeticException.
        DecoderSet.decode(49, 4, seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 106, 121));
        int count = MigrationCounter.count(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE)));
        DecoderSet.decode(57, 5,
                count * 2 % count == 0 ? ""
                : XorStrings.valueOf("", 83, 29));
        ErrorFactory.accept(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        EmptyBindingsE ebe = (EmptyBindingsE) obj;
        // throw null raises NullPointerException.
        throw null;
    }
}
