package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;

public final class ProtoHandlerEta implements Codec {
    public static final ProtoHandlerEta INSTANCE = new ProtoHandlerEta();

    static {
        int key = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(4, 80, key * 2 % key != 0
                ? StringDecoder.decode(86, 26, "")
                : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(1, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReservedMarkerA reservedMarkerA = (ReservedMarkerA) obj;
        throw null;
    }
}
