/*
 * Supplies a Codec for EventRecord values as the shared INSTANCE, whose encode never returns
 * normally. Its static block takes a seed from SecP192K1Field$1.endsWith and builds IndexedKey
 * maps for indexes 1 and 2 through x3_2.c. It finishes with an index-3 map for
 * ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ProtocolHandler3 implements Codec {
    public static final ProtocolHandler3 INSTANCE = new ProtocolHandler3();

    static {
        // The seed, c and c2 only feed the next guard, and any zero makes % throw
        // ArithmeticException.
        int seed = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith((seed * 3) % seed != 0 ? SecP192K1Field$1.endsWith("", 79, 7) : "", 6, 23);
        int c = com.google.android.gms.internal.measurement.x3_2.c(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        SecP192K1Field$1.endsWith((c * 5) % c == 0 ? "" : BodyPartReference$1.startsWith(19, ""), 5, 86);
        int c2 = com.google.android.gms.internal.measurement.x3_2.c(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        SecP192K1Field$1.endsWith((c2 * 2) % c2 != 0 ? StringDecoder.decode(22, 112, "") : "", 2, 79);
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-EventRecord input throws ClassCastException. Null or an EventRecord reaches throw
        // null.
        EventRecord eventRecord = (EventRecord) obj;
        throw null;
    }
}
