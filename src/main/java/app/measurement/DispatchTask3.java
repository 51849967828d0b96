/*
 * Two constructors each fix kind and place their arguments into the three Object fields in a
 * different order. Kind 0 makes sure the binder's processor is initialized, then passes the event
 * and tag to sendMetadata. Kind 1 sends an AppMetadata2 and a BatchUploadStatus to the client's
 * bound remote service with setConsent, and resets the client's stopwatch on success. If no
 * service is bound, or the call throws RemoteException, kind 1 only logs an error.
 */
package app.measurement;

import android.os.RemoteException;

import app.codec6.TextCodecs;
import app.security.DecoderSet;

/**
 * Either hands an event to the processor or sends consent data to the remote service.
 */
public final class DispatchTask3 implements Runnable {
    /**
     * The field names fit only kind 0. For kind 1, event holds the client, tag holds the metadata
     * and service holds the upload status, and the default branch of run casts them back in that
     * order.
     */
    public final Object event;
    public final Object tag;
    public final Object service;
    public final int kind;

    public DispatchTask3(AppMeasurementBinder service, EventParcel event, String tag) {
        kind = 0;
        this.event = event;
        this.tag = tag;
        this.service = service;
    }

    /**
     * The arguments are stored out of name order on purpose; run reads each field back as the type
     * placed here.
     */
    public DispatchTask3(AppMeasurementServiceClient service, AppMetadata2 event, BatchUploadStatus tag) {
        kind = 1;
        this.event = service;
        this.tag = event;
        this.service = tag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppMeasurementBinder service = (AppMeasurementBinder) this.service;
                // Initialization is done first so that sendMetadata runs against a ready
                // processor.
                service.appMeasurement.ensureInitialized();
                service.appMeasurement.sendMetadata((EventParcel) event, (String) tag);
                return;
            default:
                AppMeasurementServiceClient client = (AppMeasurementServiceClient) event;
                AppMetadata2 metadata = (AppMetadata2) tag;
                BatchUploadStatus status = (BatchUploadStatus) this.service;
                MeasurementService remoteService = client.service;
                AppMeasurement host = (AppMeasurement) client.context;
                // A null service means nothing is bound. The request is dropped after the error
                // log, and nothing here retries it.
                if (remoteService == null) {
                    AppLogger logger = host.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter logWriter = logger.errorLogger;
                    int seed = DecoderSet.seed();
                    logWriter.log(
                            DecoderSet.decode(
                                    126, 5, seed * 5 % seed == 0 ? ""
                                    : CharCodec.decode(47, 8, "")));
                } else {
                    try {
                        remoteService.setConsent(metadata, status);
                        // Reached only when setConsent returns normally; a RemoteException skips
                        // the stopwatch reset.
                        client.resetStopwatch();
                    } catch (RemoteException remoteException) {
                        AppLogger logger = host.logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter logWriter3 =
                                logger.errorLogger;
                        // The status start time is logged with the exception, so the failed batch
                        // can be identified.
                        Long batchId = status.startTimeMillis;
                        int seed = DecoderSet.seed();
                        logWriter3.logWithTwoArgs(
                                DecoderSet.decode(
                                        18, 2, seed * 2 % seed != 0
                                        ? TextCodecs.decode(24, 27, "")
                                        : ""),
                                batchId,
                                remoteException);
                    }
                }
                return;
        }
    }
}
