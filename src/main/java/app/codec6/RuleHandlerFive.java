package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.database.migration.MigrationCounter;
import app.measurement.TextMixer;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RuleHandlerFive implements Codec {
    public static final RuleHandlerFive INSTANCE = new RuleHandlerFive();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetSix targetSix = (TargetSix) o1;
        throw null;
    }

    static {
        int seed = AppConfigUtils.seed();
        AppConfigUtils.xorShiftText(73, 2, seed * 3 % seed == 0 ? "" : TextMixer.mix(43, 48, ""));
        int first = MigrationCounter.countOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        AppConfigUtils.xorShiftText(92, 5, first * 3 % first == 0 ? "" : HashSP800DRBG$1.split("", 79));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
    }
}
