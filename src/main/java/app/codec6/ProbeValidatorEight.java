package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import app.insets.InsetsHelper2;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProbeValidatorEight implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        ServiceFlags flags = (ServiceFlags) encoder;
        throw null;
    }

    public static final ProbeValidatorEight INSTANCE = new ProbeValidatorEight();

    static {
        int seed = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(55, ""), 4);
        int count = InsetsHelper2.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(count * 4 % count != 0 ? StringDecoder.decode(126, 93, "") : "", 5);
        int count2 = InsetsHelper2.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(count2 * 2 % count2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 26), 3);
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }
}
