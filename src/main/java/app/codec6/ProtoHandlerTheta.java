package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.payload.EncodingHelper;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ProtoHandlerTheta implements Codec {
    public static final ProtoHandlerTheta INSTANCE = new ProtoHandlerTheta();

    static {
        int key = DecryptingIdSource.randomInt();
        DecryptingIdSource.decryptString(23, 4, key * 3 % key == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 28));
        int size = EncodingHelper.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(1, CacheKeys.INSTANCE)));
        DecryptingIdSource.decryptString(88, 5, size * 2 % size != 0
                ? XorStrings.valueOf("", 125, 44)
                : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(2, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UnusedHolderSix unusedHolderSix = (UnusedHolderSix) obj;
        throw null;
    }
}
