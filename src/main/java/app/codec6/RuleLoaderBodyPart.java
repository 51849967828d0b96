package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import app.measurement.Strings2;
import app.insets.InsetsHelper;
import app.session3.ResponseJsonAdapter;
import app.async.ErrorFactory;

public final class RuleLoaderBodyPart implements Codec {
    public static final RuleLoaderBodyPart INSTANCE = new RuleLoaderBodyPart();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ValueHolderZero valueHolder = (ValueHolderZero) obj;
        throw null;
    }

    static {
        int code = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4, code * 3 % code != 0 ? StringDecoder.decode(16, 58, "") : "");
        int code1 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(3, code1 * 2 % code1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 47));
        int code2 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(1, code2 * 4 % code2 != 0 ? Strings2.decode(119, 57, "") : "");
        int code3 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(5, code3 * 3 % code3 != 0 ? Strings2.decode(55, 89, "") : "");
        int code4 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(3, code4 * 4 % code4 != 0 ? ProtoText.valueOf("", 95, 75) : "");
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.DEFAULT)));
    }
}
