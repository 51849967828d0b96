package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ProtoHandlerAlpha implements Codec {
    public static final ProtoHandlerAlpha INSTANCE = new ProtoHandlerAlpha();

    static {
        int key = StringDecoder.nextKey();
        StringDecoder.decode(84, 4, key * 2 % key != 0
                ? AppConfigUtils.xorShiftText(64, 65, "")
                : "");
        int size = CollectionSizes.frozenCount(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(1, CacheKeys.INSTANCE)));
        StringDecoder.decode(84, 4, size * 2 % size == 0
                ? ""
                : SecP192K1Field$1.endsWith("", 95, 74));
        int size2 = CollectionSizes.frozenCount(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(2, CacheKeys.INSTANCE)));
        StringDecoder.decode(47, 3, size2 * 4 % size2 == 0
                ? ""
                : BodyPartReference$1.startsWith(94, ""));
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(3, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyBindingsB emptyBindingsB = (EmptyBindingsB) obj;
        throw null;
    }
}
