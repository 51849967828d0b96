/*
 * A FixedRecord subtype with no added behavior; it only forwards the session, field source and
 * transformer registry to its parent constructor.
 */
package app.steps;

import source.FieldSource;
import transform.TransformerRegistry;
import app.session8.SessionController;

public final class ResultStep extends FixedRecord {
    public ResultStep(SessionController session, FieldSource id, TransformerRegistry acquirerInfo) {
        super(session, id, acquirerInfo);
    }
}
