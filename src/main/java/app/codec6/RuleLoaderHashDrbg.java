package app.codec6;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.attributes.Codec;
import app.security.DecoderSet;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;

public final class RuleLoaderHashDrbg implements Codec {
    public static final RuleLoaderHashDrbg INSTANCE = new RuleLoaderHashDrbg();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ValueHolderZ valueHolder = (ValueHolderZ) obj;
        throw null;
    }

    static {
        int code = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(code * 3 % code != 0 ? DecoderSet.xorShiftText(82, 20, "") : "", 4);
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
    }
}
