package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import counters.EntryCounter;
import maps.FrozenMaps;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.security.AppConfigUtils;

public final class ChecksumEncoder implements Codec {
    public static final ChecksumEncoder INSTANCE = new ChecksumEncoder();

    static {
        // The results of these calls are discarded.
        int guard = AppConfigUtils.randomInt();
        AppConfigUtils.xorShiftText(73, 5, guard * 4 % guard != 0 ? DVCSConstructionException$1.toString(25, "") : "");
        guard = EntryCounter.count(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        AppConfigUtils.xorShiftText(52, 2, guard * 5 % guard == 0 ? "" : AppConfigUtils.xorShiftText(69, 1, ""));
        guard = EntryCounter.count(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        AppConfigUtils.xorShiftText(58, 2, guard * 2 % guard == 0 ? "" : AppConfigUtils.xorShiftText(109, 27, ""));
        ErrorFactory.create(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        ChecksumView item = (ChecksumView) value;
        throw null;
    }
}
