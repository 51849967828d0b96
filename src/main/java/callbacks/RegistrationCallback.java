/*
 * Reports the end of one trigger registration back to its EventSink. On success or failure it
 * checks that it runs on the worker thread, clears the sink's registering flag and starts the next
 * queued registration. It then logs the entry's value at debug level on success, or with the
 * failure at error level.
 */
package callbacks;

import app.measurement.AppKey;
import app.measurement.AppLogger;
import app.measurement.AppMeasurement;
import app.measurement.EventSink;
import futures.PendingResults;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Outcome of one trigger registration: either way the sink is free to register the next queued address.
 */
public final class RegistrationCallback implements PendingResults.Callback<Object> {
    public AppKey entry;
    public EventSink owner;

    @Override
    public final void onSuccess(Object value) {
        EventSink sink = this.owner;
        sink.checkOnWorkerThread();
        // Cleared before the next registration is started; a failure frees the sink the same way
        // as a success.
        sink.registering = false;
        sink.processNextRegistration();
        AppLogger logger = ((AppMeasurement) sink.context).logger;
        AppMeasurement.requireInitialized(logger);
        logger.debugLogger.logWithArg(this.entry.value, SignerLocation$1.lastIndexOf("", 4));
    }

    @Override
    public final void onFailure(Throwable failure) {
        EventSink sink = this.owner;
        sink.checkOnWorkerThread();
        sink.registering = false;
        sink.processNextRegistration();
        AppLogger logger = ((AppMeasurement) sink.context).logger;
        AppMeasurement.requireInitialized(logger);
        logger.errorLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf("", 5), this.entry.value, failure);
    }
}
