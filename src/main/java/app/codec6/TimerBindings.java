package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.payload.EncodingHelper;
import app.registry.MapRegistry;
import app.measurement.StringDecoder;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TimerBindings implements Codec {

    public static final TimerBindings INSTANCE = new TimerBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        ProfileMessage message = (ProfileMessage) obj;
        throw null;
    }

    // Per-field annotation maps (tags 1 to 6), interleaved with opaque helper calls.
    static {
        int value = XorStrings.seed();
        XorStrings.apply(122, 3, value * 5 % value != 0 ? HashSP800DRBG$1.split("", 66) : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 1,
                        EncodingMode.INSTANCE)
        ));
        XorStrings.apply(99, 3, value * 3 % value != 0 ? BodyPartReference$1.startsWith(104, "") : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 2,
                        EncodingMode.INSTANCE)
        ));
        XorStrings.apply(72, 1, value * 5 % value != 0 ? XorStrings.apply(24, 2, "") : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 3,
                        EncodingMode.INSTANCE)
        ));
        XorStrings.apply(55, 4,
                value * 4 % value == 0 ? "" : SecP192K1Field$1.endsWith("", 91, 117));

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 4,
                        EncodingMode.INSTANCE)
        ));
        XorStrings.apply(85, 2, value * 4 % value != 0 ? ConfigurationProcessor.process(35, 33, "") : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 5,
                        EncodingMode.INSTANCE)
        ));
        XorStrings.apply(37, 1,
                value * 2 % value != 0
                ? StringDecoder.valueOf("", 80, 29) : "");

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 6,
                        EncodingMode.INSTANCE)
        ));
    }
}
