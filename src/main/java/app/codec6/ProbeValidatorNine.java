package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ProbeValidatorNine implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        ProbeTargetFive probe = (ProbeTargetFive) encoder;
        throw null;
    }

    public static final ProbeValidatorNine INSTANCE = new ProbeValidatorNine();

    static {
        int random = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(random * 5 % random != 0 ? SecP192K1Field$1.endsWith("", 112, 86) : "", 4, 40);
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
    }
}
