package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import insets.MapMetricsC;
import maps.FrozenMaps;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ServiceEncoder implements Codec {
    public static final ServiceEncoder INSTANCE = new ServiceEncoder();

    static {
        // The results of these calls are discarded.
        int guard = XorStrings.valueOf();
        XorStrings.valueOf(guard * 3 % guard == 0 ? "" : StringDecoder.decodeString(75, 15, ""), 23, 5);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 4 % guard != 0 ? SignerLocation$1.lastIndexOf("", 65) : "", 104, 5);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 4 % guard != 0 ? ConfigurationProcessor.xorChars(34, 8, "") : "", 71, 2);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 5 % guard != 0 ? StringDecoder.decodeString(126, 81, "") : "", 76, 2);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 3 % guard != 0 ? DecryptingIdSource.decryptString(28, 80, "") : "", 44, 1);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 2 % guard == 0 ? "" : DVCSConstructionException$1.toString(33, ""), 85, 3);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(6, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 4 % guard == 0 ? "" : DVCSConstructionException$1.toString(40, ""), 49, 2);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(7, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 2 % guard != 0 ? DVCSConstructionException$1.toString(5, "") : "", 58, 2);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(8, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 2 % guard != 0 ? ConfigurationProcessor.xorChars(119, 69, "") : "", 120, 1);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(9, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 2 % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 97), 30, 1);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(10, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 5 % guard != 0 ? DVCSConstructionException$1.toString(73, "") : "", 30, 3);
        guard = MapMetricsC.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(11, CacheKeys.INSTANCE)));
        XorStrings.valueOf(guard * 5 % guard != 0 ? HashSP800DRBG$1.split("", 62) : "", 90, 4);
        ErrorFactory.create(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(12, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        ServiceModel item = (ServiceModel) value;
        throw null;
    }
}
