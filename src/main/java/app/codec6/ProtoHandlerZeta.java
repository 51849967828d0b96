package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.MapSizes;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class ProtoHandlerZeta implements Codec {
    public static final ProtoHandlerZeta INSTANCE = new ProtoHandlerZeta();

    static {
        int key = XorStrings.valueOf();
        XorStrings.valueOf(key * 3 % key == 0
                        ? ""
                        : StringDecoder.decode(126, 45, ""),
                122, 3);
        int size = MapSizes.count(
                ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        XorStrings.valueOf(size * 5 % size == 0
                        ? ""
                        : StringDecoder.decode(70, 40, ""),
                59, 4);
        int size2 = MapSizes.count(
                ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        XorStrings.valueOf(size2 * 5 % size2 == 0
                        ? ""
                        : DecryptingIdSource.decryptString(104, 79, ""),
                42, 2);
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ResponseSlot responseSlot = (ResponseSlot) obj;
        throw null;
    }
}
