package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.database.migration.MigrationCounter;
import app.measurement.Strings2;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class RuleHandlerEight implements Codec {
    public static final RuleHandlerEight INSTANCE = new RuleHandlerEight();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetNine targetNine = (TargetNine) o1;
        throw null;
    }

    static {
        int seed = AppConfigUtils.seed();
        AppConfigUtils.xorShiftText(17, 5, seed * 3 % seed != 0 ? Strings2.transform(21, 51, "") : "");
        int first = MigrationCounter.countOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        AppConfigUtils.xorShiftText(67, 3, first * 2 % first != 0 ? XorStrings.valueOf("", 106, 8) : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
    }
}
