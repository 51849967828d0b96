package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.metrics.MapCounter;
import app.registry.MapRegistry;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ChannelBindings implements Codec {

    public static final ChannelBindings INSTANCE = new ChannelBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        KeyHolderFour holder = (KeyHolderFour) obj;
        throw null;
    }

    // Per-field annotation maps (tags 3 to 5), interleaved with opaque helper calls.
    static {
        int value = ConfigurationProcessor.seed();
        ConfigurationProcessor.process(4, 62, value * 4 % value == 0 ? "" : DVCSConstructionException$1.toString(42, ""));

        value = MapCounter.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 3,
                        EncodingMode.INSTANCE)
        ));
        ConfigurationProcessor.process(5, 68,
                value * 2 % value == 0 ? "" : DVCSConstructionException$1.toString(2, ""));

        value = MapCounter.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 4,
                        EncodingMode.INSTANCE)
        ));
        ConfigurationProcessor.process(2, 107,
                value * 4 % value != 0 ? SecP192K1Field$1.endsWith("", 12, 82)
                : "");

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 5,
                        EncodingMode.INSTANCE)
        ));
    }

}
