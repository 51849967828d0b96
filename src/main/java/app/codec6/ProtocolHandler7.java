/*
 * Supplies a Codec for ValueKeyPair values as the shared INSTANCE, whose encode never returns
 * normally. Its static block seeds from XorStrings.valueOf and runs IndexedKey maps for indexes 1
 * to 3 through MapCounter.count. Each result is used only in the next guard, and the block ends
 * with an index-4 map for ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.MapCounter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProtocolHandler7 implements Codec {
    public static final ProtocolHandler7 INSTANCE = new ProtocolHandler7();

    static {
        int seed = XorStrings.valueOf();
        // Without parentheses, * and % share precedence and bind left to right. So this reads
        // (seed * 5) % seed, like the other guards.
        XorStrings.valueOf(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decryptString(26, 52, ""), 6, 3);
        int b = MapCounter.count(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        XorStrings.valueOf((b * 5) % b != 0 ? SignerLocation$1.lastIndexOf("", 29) : "", 30, 1);
        int b2 = MapCounter.count(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        XorStrings.valueOf((b2 * 5) % b2 == 0 ? "" : DVCSConstructionException$1.toString(125, ""), 109, 3);
        int b3 = MapCounter.count(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        XorStrings.valueOf((b3 * 5) % b3 != 0 ? HashSP800DRBG$1.split("", 92) : "", 40, 4);
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-ValueKeyPair input throws ClassCastException.
        ValueKeyPair valueKeyPair = (ValueKeyPair) obj;
        throw null;
    }
}
