package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ProbeValidatorSeven implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        EventSink sinkInst = (EventSink) encoder;
        throw null;
    }

    public static final ProbeValidatorSeven INSTANCE = new ProbeValidatorSeven();

    static {
        int random = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith((random * 4) % random != 0 ? SecP192K1Field$1.endsWith("", 126, 70) : "", 2, 21);
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
    }
}
