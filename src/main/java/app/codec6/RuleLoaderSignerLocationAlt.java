package app.codec6;

import org.spongycastle.asn1.esf.SignerLocation$1;
import app.attributes.Codec;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;
import app.insets.InsetsHelperTwo;
import app.measurement.StringDecoder;
import app.measurement.Strings2;
import app.security.DecoderSet;

public final class RuleLoaderSignerLocationAlt implements Codec {
    public static final RuleLoaderSignerLocationAlt INSTANCE = new RuleLoaderSignerLocationAlt();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyHolderA valueHolder = (EmptyHolderA) obj;
        throw null;
    }

    static {
        int code = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(code * 3 % code == 0 ? "" : Strings2.decode(34, 22, ""), 5);
        int code1 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code1 * 5 % code1 == 0 ? "" : DecoderSet.xorShiftText(123, 70, ""), 1);
        int code2 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code2 * 2 % code2 == 0 ? "" : StringDecoder.decode(91, 69, ""), 4);
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
    }
}
