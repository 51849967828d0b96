package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import app.measurement.Strings2;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class RuleHandlerThree implements Codec {
    public static final RuleHandlerThree INSTANCE = new RuleHandlerThree();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetFour targetFour = (TargetFour) o1;
        throw null;
    }

    static {
        int seed = Strings2.seed();
        Strings2.transform(4, 62, seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(89, "") : "");
        int first = ParamUtils.countOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        Strings2.transform(5, 106, first * 2 % first == 0 ? "" : XorStrings.valueOf("", 98, 39));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
    }
}
