package app.steps;

import app.resolve.ResolvingWrapper;
import app.screen2.ScreenRecord;
import app.session8.SessionController;
import transform.TransformerRegistry;

import java.util.Vector;

/**
 * A record that a session step writes: the step defines its fields ({@link #defineFields}) and processes the
 * session ({@link #process}, answering the codes it ends with).
 */
public abstract class NestedWriter {
    public final ScreenRecord formatter;
    public final SessionController session;
    public final ResolvingWrapper configPath;
    public final TransformerRegistry rules;
    public final Vector<FixedRecord.FieldSpec> fields = new Vector<>();

    protected NestedWriter(ScreenRecord formatter, SessionController session, ResolvingWrapper configPath,
            TransformerRegistry rules) {
        this.formatter = formatter;
        this.session = session;
        this.configPath = configPath;
        this.rules = rules;
    }

    public abstract int[] process(SessionController session);

    public abstract void defineFields(SessionController session);

    public void addField(FixedRecord.FieldSpec field) {
        fields.addElement(field);
    }
}
