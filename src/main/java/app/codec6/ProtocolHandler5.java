/*
 * Supplies a Codec for ReservedMarkerC values as the shared INSTANCE, whose encode never returns
 * normally. Its static block seeds from ConfigurationProcessor.randomId and passes an index-1
 * IndexedKey map to ParamUtils.unmodifiableCopy. It then passes an index-2 map to
 * ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import app.measurement.ConfigurationProcessor;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ProtocolHandler5 implements Codec {
    public static final ProtocolHandler5 INSTANCE = new ProtocolHandler5();

    static {
        // Both seed and unmodifiableCopy must be nonzero, or the guard's % throws
        // ArithmeticException.
        int seed = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(3, 29, (seed * 5) % seed == 0 ? "" : HashSP800DRBG$1.split("", 43));
        int unmodifiableCopy = ParamUtils.unmodifiableCopy(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        ConfigurationProcessor.xorChars(3, 64, (unmodifiableCopy * 2) % unmodifiableCopy != 0 ? ConfigurationProcessor.xorChars(9, 31, "") : "");
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Other types throw ClassCastException here.
        ReservedMarkerC reservedMarkerC = (ReservedMarkerC) obj;
        throw null;
    }
}
