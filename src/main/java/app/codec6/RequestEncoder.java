package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import insets.MapMetricsA;
import maps.FrozenMaps;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.security.AppConfigUtils;

public final class RequestEncoder implements Codec {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    static {
        // The results of these calls are discarded.
        int guard = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(guard * 4 % guard != 0 ? BodyPartReference$1.startsWith(50, "") : "", 5);
        guard = MapMetricsA.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        HashSP800DRBG$1.split(guard * 4 % guard == 0 ? "" : AppConfigUtils.xorShiftText(35, 80, ""), 5);
        ErrorFactory.create(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        EmptyPayload item = (EmptyPayload) value;
        throw null;
    }
}
