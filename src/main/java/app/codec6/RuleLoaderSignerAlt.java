package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.attributes.Codec;
import app.insets.InsetsHelperTwo;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;
import app.security.DecoderSet;
import app.measurement.StringDecoder;

public final class RuleLoaderSignerAlt implements Codec {
    public static final RuleLoaderSignerAlt INSTANCE = new RuleLoaderSignerAlt();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ValueHolderTwo valueHolder = (ValueHolderTwo) obj;
        throw null;
    }

    static {
        int code = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(code * 3 % code != 0 ? HashSP800DRBG$1.split("", 74) : "", 2);
        int code1 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code1 * 5 % code1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 18), 2);
        int code2 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code2 * 2 % code2 == 0 ? "" : DecoderSet.xorShiftText(103, 107, ""), 5);
        int code3 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code3 * 4 % code3 != 0 ? StringDecoder.decode(15, 82, "") : "", 2);
        int code4 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code4 * 5 % code4 != 0 ? SecP192K1Field$1.endsWith("", 50, 126) : "", 5);
        int code5 = InsetsHelperTwo.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.DEFAULT)));
        SignerLocation$1.lastIndexOf(code5 * 5 % code5 == 0 ? "" : DVCSConstructionException$1.toString(73, ""), 4);
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(6, CacheKeys.DEFAULT)));
    }
}
