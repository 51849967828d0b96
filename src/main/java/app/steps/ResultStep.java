package app.steps;

import app.acquirer.AcquirerInfo;
import app.record.RecordKey;
import app.session8.SessionController;

public final class ResultStep extends FixedRecord {
    public ResultStep(SessionController session, RecordKey id, AcquirerInfo acquirerInfo) {
        super(session, id, acquirerInfo);
    }
}
