package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import app.insets.InsetsHelper3;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ProbeValidatorFive implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        EmptyHolder2 holder = (EmptyHolder2) encoder;
        throw null;
    }

    public static final ProbeValidatorFive INSTANCE = new ProbeValidatorFive();

    static {
        int seed = XorStrings.valueOf();
        XorStrings.valueOf(seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 75), 62, 3);
        int count = InsetsHelper3.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        XorStrings.valueOf(count * 5 % count != 0 ? BodyPartReference$1.startsWith(71, "") : "", 67, 2);
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
    }
}
