package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import app.insets.InsetsHelper3;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ProbeValidatorSix implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        ProbeTargetFour probe = (ProbeTargetFour) encoder;
        throw null;
    }

    public static final ProbeValidatorSix INSTANCE = new ProbeValidatorSix();

    static {
        int seed = XorStrings.valueOf();
        XorStrings.valueOf(seed * 2 % seed != 0 ? XorStrings.valueOf("", 5, 80) : "", 86, 2);
        int count = InsetsHelper3.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        XorStrings.valueOf(count * 3 % count != 0 ? XorStrings.valueOf("", 24, 48) : "", 34, 1);
        int count2 = InsetsHelper3.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        XorStrings.valueOf(count2 * 3 % count2 != 0 ? HashSP800DRBG$1.split("", 34) : "", 98, 4);
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }
}
