package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import insets.MapMetricsB;
import maps.FrozenMaps;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.security.AppConfigUtils;

public final class ReplyEncoder implements Codec {
    public static final ReplyEncoder INSTANCE = new ReplyEncoder();

    static {
        // The results of these calls are discarded.
        int guard = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(guard * 4 % guard == 0 ? "" : ConfigurationProcessor.xorChars(28, 105, ""), 3);
        guard = MapMetricsB.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(guard * 2 % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 34), 4);
        guard = MapMetricsB.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(guard * 5 % guard == 0 ? "" : AppConfigUtils.xorShiftText(3, 102, ""), 2);
        guard = MapMetricsB.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(guard * 4 % guard != 0 ? DVCSConstructionException$1.toString(1, "") : "", 6);
        guard = MapMetricsB.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(guard * 3 % guard == 0 ? "" : AppConfigUtils.xorShiftText(59, 11, ""), 3);
        guard = MapMetricsB.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(guard * 3 % guard == 0 ? "" : StringDecoder.decodeString(70, 50, ""), 5);
        ErrorFactory.create(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(6, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        OrientationHolder item = (OrientationHolder) value;
        throw null;
    }
}
