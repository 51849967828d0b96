package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import app.attributes.Codec;
import app.insets.InsetsHelperTwo;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;

public final class RuleLoaderLastSigner implements Codec {
    public static final RuleLoaderLastSigner INSTANCE = new RuleLoaderLastSigner();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ValueHolderFour valueHolder = (ValueHolderFour) obj;
        throw null;
    }

    static {
        int code = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(code * 5 % code != 0 ? BodyPartReference$1.startsWith(12, "") : "", 2);
        int code1 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code1 * 5 % code1 == 0 ? "" : BodyPartReference$1.startsWith(77, ""), 5);
        int code2 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code2 * 5 % code2 == 0 ? "" : TextCipher.decode(41, 76, ""), 5);
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
    }
}
