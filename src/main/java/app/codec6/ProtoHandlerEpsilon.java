package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class ProtoHandlerEpsilon implements Codec {
    public static final ProtoHandlerEpsilon INSTANCE = new ProtoHandlerEpsilon();

    static {
        int key = StringDecoder.nextKey();
        StringDecoder.decode(55, 1, key * 3 % key != 0
                ? XorStrings.valueOf("", 35, 115)
                : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(1, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UnusedHolderFive unusedHolderFive = (UnusedHolderFive) obj;
        throw null;
    }
}
