package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import com.google.android.gms.internal.measurement.x3_2;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RuleHandlerSeven implements Codec {
    public static final RuleHandlerSeven INSTANCE = new RuleHandlerSeven();

    @Override
    public final void encode(Object o1, Object o2) {
        TargetEight targetEight = (TargetEight) o1;
        throw null;
    }

    static {
        int seed = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? TextShifter.shift(125, 113, "") : "", 3, 54);
        int first = x3_2.c(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.instance)));
        SecP192K1Field$1.endsWith(first * 5 % first != 0 ? DVCSConstructionException$1.toString(47, "") : "", 4, 92);
        int second = x3_2.c(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.instance)));
        SecP192K1Field$1.endsWith(second * 3 % second != 0 ? AppConfigUtils.xorShiftText(107, 69, "") : "", 1, 13);
        int third = x3_2.c(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.instance)));
        SecP192K1Field$1.endsWith(third * 4 % third != 0 ? BodyPartReference$1.startsWith(84, "") : "", 3, 12);
        int fourth = x3_2.c(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.instance)));
        SecP192K1Field$1.endsWith(fourth * 4 % fourth == 0 ? "" : Strings2.transform(116, 116, ""), 6, 6);
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.instance)));
    }
}
