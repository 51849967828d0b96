package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.database.migration.MigrationCounter;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RuleHandlerZero implements Codec {
    public static final RuleHandlerZero INSTANCE = new RuleHandlerZero();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetTwo targetTwo = (TargetTwo) o1;
        throw null;
    }

    static {
        int seed = AppConfigUtils.seed();
        AppConfigUtils.xorShiftText(16, 2, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 99) : "");
        int first = MigrationCounter.countOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        AppConfigUtils.xorShiftText(28, 5, first * 2 % first != 0 ? SecP192K1Field$1.endsWith("", 59, 46) : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
    }
}
