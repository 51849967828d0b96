package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import maps.FrozenMaps;
import app.measurement.ConfigurationProcessor;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TimestampEncoder implements Codec {
    public static final TimestampEncoder INSTANCE = new TimestampEncoder();

    static {
        // The results of these calls are discarded.
        int guard = ConfigurationProcessor.randomInt();
        ConfigurationProcessor.xorChars(4, 70, guard * 2 % guard != 0 ? BodyPartReference$1.startsWith(45, "") : "");
        guard = ParamUtils.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(4, 117, guard * 2 % guard != 0 ? DVCSConstructionException$1.toString(107, "") : "");
        ErrorFactory.create(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        OrientationDetails item = (OrientationDetails) value;
        throw null;
    }
}
