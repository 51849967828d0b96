package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.measurement.TextMixer;
import app.payload.EncodingHelper;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RuleHandlerTwo implements Codec {
    public static final RuleHandlerTwo INSTANCE = new RuleHandlerTwo();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetThree targetThree = (TargetThree) o1;
        throw null;
    }

    static {
        int seed = TextShifter.seed();
        TextShifter.shift(125, 5, seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(62, 125, "") : "");
        int first = EncodingHelper.sizeOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        TextShifter.shift(105, 4, first * 4 % first != 0 ? TextMixer.mix(17, 38, "") : "");
        int second = EncodingHelper.sizeOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
        TextShifter.shift(123, 1, second * 4 % second != 0 ? HashSP800DRBG$1.split("", 11) : "");
        int third = EncodingHelper.sizeOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.instance)));
        TextShifter.shift(89, 1, third * 5 % third == 0 ? "" : Strings2.transform(9, 23, ""));
        int fourth = EncodingHelper.sizeOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.instance)));
        TextShifter.shift(20, 6, fourth * 4 % fourth == 0 ? "" : TextMixer.mix(4, 19, ""));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.instance)));
    }
}
