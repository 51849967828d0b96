package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.payload.MapUtils;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RuleHandlerSix implements Codec {
    public static final RuleHandlerSix INSTANCE = new RuleHandlerSix();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetSeven targetSeven = (TargetSeven) o1;
        throw null;
    }

    static {
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2, seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(31, "") : "");
        int first = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        DVCSConstructionException$1.toString(4, first * 2 % first == 0 ? "" : Strings2.transform(13, 32, ""));
        int second = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
        DVCSConstructionException$1.toString(4, second * 5 % second == 0 ? "" : HashSP800DRBG$1.split("", 19));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.instance)));
    }
}
