/*
 * Initialization step that writes two context values and declares one record field. process stores
 * KEY as context value 0, stores the context's resolution of a decoded string as value 150, and
 * returns a one-element array holding 0. defineFields adds a single field with a decoded name,
 * width 6, alignment 0 and integer value 0.
 */
package app.steps;

import app.codec6.DecryptingIdSource;
import app.config5.AppContext;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.resolve.ResolvingWrapper;
import app.screen2.ScreenRecord;
import app.session8.SessionController;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import transform.TransformerRegistry;

public final class InitStep extends NestedWriter {
    public static final String KEY;

    static {
        int seed = DecryptingIdSource.seed();
        KEY = DecryptingIdSource.decode(31, 6, seed * 3 % seed != 0 ? ConfigurationProcessor.decode(56, 90, "") : "");
    }

    public InitStep(ScreenRecord formatter, SessionController session, ResolvingWrapper configPath, TransformerRegistry acquirerInfo) {
        super(formatter, session, configPath, acquirerInfo);
    }

    @Override
    public final int[] process(SessionController session) {
        AppContext.getInstance().setValue(0, KEY);
        int seed = StringDecoder.seed();
        // Slot 150 receives what the context resolves the decoded string to, not the decoded
        // string itself.
        AppContext.getInstance().setValue(150, AppContext.getInstance().resolve(
                StringDecoder.decode(19, 5, seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 116) : "")));
        return new int[] { 0 };
    }

    @Override
    public final void defineFields(SessionController session) {
        FixedRecord.FieldSpec field = new FixedRecord.FieldSpec();
        int seed = DVCSConstructionException$1.toString_2();
        field.name = DVCSConstructionException$1.toString(5,
                seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 106, 117));
        // With width 6 and integer value 0, the field holds the number 0 in a six-wide slot.
        field.align = 0;
        field.width = 6;
        field.setIntValue(0);
        addField(field);
    }
}
