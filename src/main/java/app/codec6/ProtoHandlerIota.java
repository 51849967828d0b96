package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.device3.ParamUtils;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ProtoHandlerIota implements Codec {
    public static final ProtoHandlerIota INSTANCE = new ProtoHandlerIota();

    static {
        int key = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(1, 121, key * 4 % key != 0
                ? BodyPartReference$1.startsWith(48, "")
                : "");
        int size = ParamUtils.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(1, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(2, 113, size * 3 % size != 0
                ? SignerLocation$1.lastIndexOf("", 102)
                : "");
        int size2 = ParamUtils.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(2, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(2, 110, size2 * 5 % size2 == 0
                ? ""
                : BodyPartReference$1.startsWith(116, ""));
        int size3 = ParamUtils.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(3, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(5, 87, size3 * 2 % size3 == 0
                ? ""
                : StringDecoder.decode(28, 74, ""));
        int size4 = ParamUtils.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(4, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(5, 23, size4 * 4 % size4 != 0
                ? StringDecoder.decode(46, 13, "")
                : "");
        int size5 = ParamUtils.sizeOf(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(5, CacheKeys.INSTANCE)));
        ConfigurationProcessor.xorChars(1, 65, size5 * 4 % size5 == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 123));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(6, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReservedMarkerFive reservedMarkerFive = (ReservedMarkerFive) obj;
        throw null;
    }
}
