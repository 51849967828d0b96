/*
 * A Runnable that sends a batch to the bound measurement service, with or without an event. It
 * resets the client's stopwatch afterwards. If no service is bound, it logs an error and stops.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class EventUploadTask implements Runnable {
    public final EventParcel event;
    public final AppMetadata2 request;
    public final boolean withoutEvent;
    public final AppMeasurementServiceClient serviceManager;

    public EventUploadTask(AppMeasurementServiceClient serviceManager, AppMetadata2 request,
                           boolean withoutEvent, EventParcel event) {
        this.request = request;
        this.withoutEvent = withoutEvent;
        this.event = event;
        this.serviceManager = serviceManager;
    }


    @Override
    public final void run() {
        AppMeasurementServiceClient serviceManager = this.serviceManager;
        MeasurementService service = serviceManager.service;
        // Nothing is queued or retried when the service is missing. The task ends after the error
        // is logged.
        if (service == null) {
            AppMeasurement.requireInitialized(((AppMeasurement) serviceManager.context).logger);
            LogWriter logWriter = ((AppMeasurement) serviceManager.context).logger.errorLogger;
            int v = BodyPartReference$1.startsWith();
            logWriter.log(BodyPartReference$1.startsWith(5, v * 5 % v != 0 ? HashSP800DRBG$1.split("", 21) : ""));
            return;
        }
        AppMetadata2 requestCopy = this.request;
        Preconditions.checkNotNull(requestCopy);
        // When withoutEvent is true, null is passed in place of the event, so only the request
        // metadata goes with the batch.
        serviceManager.sendBatch(service, (!this.withoutEvent) ? this.event : null, requestCopy);
        // The reset happens only when sendBatch returns normally.
        serviceManager.resetStopwatch();
    }
}
