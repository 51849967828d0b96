package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.measurement.StringMixer;
import app.registry.MapRegistry;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class RequestBindings implements Codec {

    public static final RequestBindings INSTANCE = new RequestBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        KeyHolderTwo v = (KeyHolderTwo) obj;
        throw null;
    }

    // Per-field annotation maps (tags 1 to 6), interleaved with opaque helper calls.
    static {
        int value = StringMixer.seed();
        StringMixer.mix(92, 3,
                value * 4 % value != 0
                ? StringDecoder.valueOf("", 108, 122) : "");

        value = CollectionSizes.measure(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(1, EncodingMode.INSTANCE)
        ));
        StringMixer.mix(99, 4,
                value * 4 % value != 0 ? BodyPartReference$1.startsWith(4, "")
                : "");

        value = CollectionSizes.measure(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(2, EncodingMode.INSTANCE)
        ));
        StringMixer.mix(115, 2,
                value * 3 % value != 0
                ? StringDecoder.valueOf("", 118, 67)
                : "");

        value = CollectionSizes.measure(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(3, EncodingMode.INSTANCE)
        ));
        StringMixer.mix(19, 5, value * 5 % value != 0 ? SignerLocation$1.lastIndexOf("", 44) : "");

        value = CollectionSizes.measure(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(4, EncodingMode.INSTANCE)
        ));
        StringMixer.mix(1, 4,
                value * 2 % value == 0 ? "" : StringMixer.mix(32, 83, ""));

        value = CollectionSizes.measure(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(5, EncodingMode.INSTANCE)
        ));
        StringMixer.mix(13, 2, value * 2 % value != 0 ? XorStrings.apply(1, 48, "") : "");

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(6, EncodingMode.INSTANCE)
        ));
    }
}
