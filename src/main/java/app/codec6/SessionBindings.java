package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.measurement.StringMixer;
import app.registry.MapRegistry;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class SessionBindings implements Codec {

    public static final SessionBindings INSTANCE = new SessionBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        SessionMessage message = (SessionMessage) obj;
        throw null;
    }

    // Per-field annotation maps (tags 1 to 3), interleaved with opaque helper calls.
    static {
        int value = StringMixer.seed();
        StringMixer.mix(104, 4,
                value * 5 % value != 0 ? BodyPartReference$1.startsWith(124, "")
                : "");

        value = CollectionSizes.measure(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(1, EncodingMode.INSTANCE)
        ));
        StringMixer.mix(5, 4, value * 4 % value != 0 ? SecP192K1Field$1.endsWith("", 14, 108) : "");

        value = CollectionSizes.measure(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(2, EncodingMode.INSTANCE)
        ));
        StringMixer.mix(76, 5,
                value * 3 % value != 0 ? StringMixer.mix(61, 108, "")
                : "");

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(3, EncodingMode.INSTANCE)
        ));
    }
}
