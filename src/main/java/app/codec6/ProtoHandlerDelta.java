package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.insets.MapSizes;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ProtoHandlerDelta implements Codec {
    public static final ProtoHandlerDelta INSTANCE = new ProtoHandlerDelta();

    static {
        int key = XorStrings.valueOf();
        XorStrings.valueOf(key * 2 % key == 0
                        ? ""
                        : AppConfigUtils.xorShiftText(39, 60, ""),
                64, 1);
        int size = MapSizes.count(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(1, CacheKeys.INSTANCE)));
        XorStrings.valueOf(size * 5 % size == 0
                        ? ""
                        : XorStrings.valueOf("", 85, 25),
                106, 4);
        int size2 = MapSizes.count(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(2, CacheKeys.INSTANCE)));
        XorStrings.valueOf(size2 * 4 % size2 == 0
                        ? ""
                        : SecP192K1Field$1.endsWith("", 5, 120),
                126, 2);
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(3, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyBindingsD emptyBindingsD = (EmptyBindingsD) obj;
        throw null;
    }
}
