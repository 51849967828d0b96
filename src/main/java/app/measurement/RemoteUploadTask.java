/*
 * A Runnable that passes one AppMetadata2 request to the client's bound MeasurementService through
 * runUpload. If no service is bound, it logs an error and returns without resetting the stopwatch.
 * A RemoteException from the call is logged and swallowed; after that, and after a successful
 * upload, resetStopwatch runs.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RemoteUploadTask implements Runnable {
    public final AppMetadata2 request;
    public final AppMeasurementServiceClient uploader;

    public RemoteUploadTask(AppMeasurementServiceClient uploader, AppMetadata2 request) {

        this.request = request;
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient uploader = this.uploader;
        AppMeasurement measurement = (AppMeasurement) uploader.context;
        MeasurementService uploaderService = uploader.service;
        // The early return on this path also skips the resetStopwatch call at the end.
        if (uploaderService == null) {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int randomKey = XorStrings.valueOf();
            String logString =
                    (randomKey * 3) % randomKey == 0 ? "" : SignerLocation$1.lastIndexOf("", 83);

            errorLogger.log(XorStrings.valueOf(logString, 84, 1));
            return;
        }
        try {
            AppMetadata2 metaData = this.request;
            // checkNotNull throws on a null request. That exception is not caught here, unlike
            // RemoteException, so the stopwatch is not reset in that case.
            Preconditions.checkNotNull(metaData);
            uploaderService.runUpload(metaData);
        } catch (RemoteException remoteException) {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int randomKey = XorStrings.valueOf();
            String failureString = "";
            if ((randomKey * 5) % randomKey != 0) {
                failureString = DVCSConstructionException$1.toString(86, failureString);
            }
            errorLogger.logWithArg(remoteException, XorStrings.valueOf(failureString, 56, 4));
        }

        // Reached both after a successful upload and after a logged RemoteException.
        uploader.resetStopwatch();
    }
}
