package callbacks;

import app.measurement.AppKey;
import app.measurement.AppLogger;
import app.measurement.AppMeasurement;
import app.measurement.EventSink;
import app.persistence.DatabaseDao;
import futures.PendingResults;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Outcome of one trigger registration: on success the sink's retry delay starts over and the next queued address is
 * registered; a failure goes to the sink's failure handling.
 */
public final class RegistrationCallback implements PendingResults.Callback<Object> {
    public AppKey entry;
    public EventSink owner;

    @Override
    public final void onSuccess(Object value) {
        EventSink sink = this.owner;
        sink.checkOnWorkerThread();
        sink.setRegistering(false);
        sink.setPendingCount(1);
        sink.processNextRegistration();
        AppLogger logger = ((AppMeasurement) sink.context).logger;
        AppMeasurement.requireInitialized(logger);
        logger.debugLogger.logWithArg(this.entry.value, SignerLocation$1.lastIndexOf("", 4));
    }

    /** Hands the failure to the sink's failure handling: queue again, retry with a doubling delay, or record and stop. */
    @Override
    public final void onFailure(Throwable failure) {
        DatabaseDao handler = new DatabaseDao();
        handler.db = this.entry;
        handler.handle = this.owner;
        handler.onError(failure);
    }
}
