package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ProtoHandlerGamma implements Codec {
    public static final ProtoHandlerGamma INSTANCE = new ProtoHandlerGamma();

    static {
        int key = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(5, 68, key * 5 % key == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 70));
        int size = ParamUtils.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(1, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(3, 2, size * 4 % size != 0
                ? HashSP800DRBG$1.split("", 85)
                : "");
        int size2 = ParamUtils.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(2, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(1, 40, size2 * 2 % size2 != 0
                ? StringDecoder.decode(67, 9, "")
                : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(3, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        RequestSlot requestSlot = (RequestSlot) obj;
        throw null;
    }
}
