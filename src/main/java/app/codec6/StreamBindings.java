package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.measurement.StringMixer;
import app.payload.EncodingHelper;
import app.registry.MapRegistry;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class StreamBindings implements Codec {

    public static final StreamBindings INSTANCE = new StreamBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        EmptyMarker marker = (EmptyMarker) obj;
        throw null;
    }

    // Per-field annotation maps (tags 1 to 7), interleaved with opaque helper calls.
    static {
        int value = XorStrings.seed();
        XorStrings.apply(125, 5, value * 3 % value != 0 ? XorStrings.apply(72, 68, "") : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(1, EncodingMode.INSTANCE)
        ));
        XorStrings.apply(124, 1, value * 5 % value != 0 ? SecP192K1Field$1.endsWith("", 110, 40) : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(2, EncodingMode.INSTANCE)
        ));
        XorStrings.apply(72, 4, value * 2 % value != 0 ? XorStrings.apply(66, 82, "") : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(3, EncodingMode.INSTANCE)
        ));
        XorStrings.apply(115, 5, value * 3 % value == 0 ? "" : BodyPartReference$1.startsWith(83, ""));

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(4, EncodingMode.INSTANCE)
        ));
        XorStrings.apply(100, 5, value * 5 % value != 0 ? StringMixer.mix(100, 44, "") : "");

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(5, EncodingMode.INSTANCE)
        ));
        XorStrings.apply(69, 5,
                value * 4 % value == 0 ? "" : SignerLocation$1.lastIndexOf("", 111));

        value = EncodingHelper.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(6, EncodingMode.INSTANCE)
        ));
        XorStrings.apply(1, 1, value * 3 % value != 0 ? SecP192K1Field$1.endsWith("", 46, 49) : "");

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(7, EncodingMode.INSTANCE)
        ));
    }
}
