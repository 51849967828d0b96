package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import app.insets.InsetsHelper2;
import app.measurement.ConfigurationProcessor;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProbeValidatorThree implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        CounterHolder2 counter = (CounterHolder2) encoder;
        throw null;
    }

    public static final ProbeValidatorThree INSTANCE = new ProbeValidatorThree();

    static {
        int seed = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(3, 3, "") : "", 2);
        int count = InsetsHelper2.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(count * 3 % count == 0 ? "" : DVCSConstructionException$1.toString(40, ""), 5);
        int count2 = InsetsHelper2.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(count2 * 5 % count2 != 0 ? ConfigurationProcessor.xorChars(89, 32, "") : "", 4);
        int count3 = InsetsHelper2.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
        SignerLocation$1.lastIndexOf(count3 * 2 % count3 != 0 ? HashSP800DRBG$1.split("", 103) : "", 5);
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(4, CacheKeys.INSTANCE)));
    }
}
