package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import app.insets.InsetsHelper;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ProbeValidatorTwo implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        ProbeTargetTwo probe = (ProbeTargetTwo) encoder;
        throw null;
    }

    public static final ProbeValidatorTwo INSTANCE = new ProbeValidatorTwo();

    static {
        int seed = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(5, seed * 3 % seed != 0 ? XorStrings.valueOf("", 115, 27) : "");
        int copy = InsetsHelper.unmodifiableCopy(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        BodyPartReference$1.startsWith(4, copy * 2 % copy == 0 ? "" : AppConfigUtils.xorShiftText(29, 14, ""));
        int copy2 = InsetsHelper.unmodifiableCopy(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        BodyPartReference$1.startsWith(5, copy2 * 5 % copy2 != 0 ? StringDecoder.decode(80, 51, "") : "");
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }
}
