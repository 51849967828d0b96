/*
 * A Runnable that sends one batch through the client's bound MeasurementService with sendBatch,
 * then resets the stopwatch. If no service is bound, it logs an error and returns, skipping the
 * reset. When skipPayload is true, null replaces the listener in the sendBatch call.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class UploadTask implements Runnable {
    public final AppMeasurementServiceClient uploader;
    public final boolean skipPayload;
    public final AppMetadata2 request;
    public final UserProperty listener;

    public UploadTask(AppMeasurementServiceClient uploader, AppMetadata2 request, boolean skipPayload, UserProperty listener) {


        this.uploader = uploader;
        this.request = request;
        this.skipPayload = skipPayload;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient uploader = this.uploader;
        MeasurementService service = uploader.service;
        // Returning here also skips resetStopwatch, unlike the send path.
        if (service == null) {
            AppLogger logger = ((AppMeasurement) uploader.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int randomKey = SecP192K1Field$1.endsWith();
            String logString = "";

            if ((randomKey * 4) % randomKey != 0) {
                logString = XorStrings.valueOf(logString, 28, 84);
            }

            errorLogger.log(SecP192K1Field$1.endsWith(logString, 3, 71));
            return;
        }
        AppMetadata2 metaData = this.request;
        // A null request makes checkNotNull throw before sendBatch, and neither the send nor the
        // stopwatch reset happens.
        Preconditions.checkNotNull(metaData);

        // skipPayload true passes null instead of the listener; false passes the listener built
        // into this task.
        uploader.sendBatch(service, this.skipPayload ? null : this.listener, metaData);

        uploader.resetStopwatch();
    }
}
