package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.attributes.Codec;
import app.insets.InsetsHelper;
import app.session3.ResponseJsonAdapter;
import app.async.ErrorFactory;
import app.measurement.StringDecoder;
import app.measurement.Strings2;

public final class RuleLoaderBodyPartAlt implements Codec {
    public static final RuleLoaderBodyPartAlt INSTANCE = new RuleLoaderBodyPartAlt();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ScreenSetRunnable valueHolder = (ScreenSetRunnable) obj;
        throw null;
    }

    static {
        int code = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4, code * 3 % code == 0 ? "" : StringDecoder.decode(83, 86, ""));
        int code1 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(4, code1 * 3 % code1 != 0 ? Strings2.decode(55, 118, "") : "");
        int code2 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(3, code2 * 4 % code2 == 0 ? "" : DVCSConstructionException$1.toString(51, ""));
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
    }
}
