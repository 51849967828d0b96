package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.registry.MapRegistry;
import app.security.AppConfigUtils;

public final class ResponseBindings implements Codec {

    public static final ResponseBindings INSTANCE = new ResponseBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        ReceiverTask task = (ReceiverTask) obj;
        throw null;
    }

    // Annotation map for tag 1, preceded by an opaque helper call.
    static {
        int value = ConfigurationProcessor.seed();
        ConfigurationProcessor.process(2, 13, value * 5 % value == 0 ? "" : AppConfigUtils.transform(54, 42, ""));

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(1, EncodingMode.INSTANCE)
        ));
    }
}
