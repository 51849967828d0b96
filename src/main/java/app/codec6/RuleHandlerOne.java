package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.MapUtils;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RuleHandlerOne implements Codec {
    public static final RuleHandlerOne INSTANCE = new RuleHandlerOne();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetOne targetOne = (TargetOne) o1;
        throw null;
    }

    static {
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5, seed * 3 % seed != 0 ? XorStrings.valueOf("", 79, 77) : "");
        int first = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        DVCSConstructionException$1.toString(2, first * 4 % first == 0 ? "" : TextShifter.shift(38, 85, ""));
        int second = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
        DVCSConstructionException$1.toString(2, second * 5 % second == 0 ? "" : TextShifter.shift(27, 65, ""));
        int third = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.instance)));
        DVCSConstructionException$1.toString(4, third * 2 % third == 0 ? "" : HashSP800DRBG$1.split("", 68));
        int fourth = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.instance)));
        DVCSConstructionException$1.toString(5, fourth * 4 % fourth != 0 ? XorStrings.valueOf("", 10, 14) : "");
        int fifth = MapUtils.unmodifiableSize(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.instance)));
        DVCSConstructionException$1.toString(4, fifth * 5 % fifth != 0 ? DVCSConstructionException$1.toString(78, "") : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(6, CacheKeys.instance)));
    }
}
