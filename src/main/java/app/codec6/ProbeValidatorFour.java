package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.database.migration.Migrator;
import app.descriptor.BasicMeasure;
import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ProbeValidatorFour implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        ProbeTargetThree probe = (ProbeTargetThree) encoder;
        throw null;
    }

    public static final ProbeValidatorFour INSTANCE = new ProbeValidatorFour();

    static {
        int seed = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(119, 2, seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(105, 6, "") : "");
        int count = Migrator.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        AppConfigUtils.xorShiftText(50, 2, count * 2 % count == 0 ? "" : DecryptingIdSource.decryptString(118, 112, ""));
        int count2 = Migrator.count(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        AppConfigUtils.xorShiftText(30, 4, count2 * 2 % count2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 97));
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }
}
