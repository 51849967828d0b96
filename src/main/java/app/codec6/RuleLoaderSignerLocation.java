package app.codec6;

import org.spongycastle.asn1.esf.SignerLocation$1;
import app.attributes.Codec;
import app.insets.InsetsHelperTwo;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;
import app.measurement.Strings2;

public final class RuleLoaderSignerLocation implements Codec {
    public static final RuleLoaderSignerLocation INSTANCE = new RuleLoaderSignerLocation();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ValueHolderX valueHolder = (ValueHolderX) obj;
        throw null;
    }

    static {
        int code = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(code * 5 % code == 0 ? "" : TextCipher.decode(15, 100, ""), 2);
        int code1 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code1 * 4 % code1 == 0 ? "" : TextCipher.decode(52, 98, ""), 4);
        int code2 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code2 * 3 % code2 != 0 ? Strings2.decode(48, 86, "") : "", 4);
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
    }
}
