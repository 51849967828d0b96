package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.InsetsCounter;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RuleHandlerFour implements Codec {
    public static final RuleHandlerFour INSTANCE = new RuleHandlerFour();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetFive targetFive = (TargetFive) o1;
        throw null;
    }

    static {
        int seed = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed * 2 % seed != 0 ? TextShifter.shift(70, 8, "") : "", 2);
        int first = InsetsCounter.countOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        SignerLocation$1.lastIndexOf(first * 2 % first == 0 ? "" : DVCSConstructionException$1.toString(92, ""), 5);
        int second = InsetsCounter.countOf(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
        SignerLocation$1.lastIndexOf(second * 2 % second != 0 ? DVCSConstructionException$1.toString(53, "") : "", 2);
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.instance)));
    }
}
