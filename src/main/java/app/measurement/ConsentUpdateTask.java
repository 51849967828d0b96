/*
 * Runs on a thread of the client and sends the app metadata to the bound measurement service
 * through beginSession, then resets the client's stopwatch. When no service is bound or the remote
 * call throws, it logs an error through the app's logger and returns.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Hands the app's current consent settings (in its app info) to the measurement service.
 */
public final class ConsentUpdateTask implements Runnable {
    public final AppMeasurementServiceClient client;
    public final AppMetadata2 request;

    public ConsentUpdateTask(AppMeasurementServiceClient client, AppMetadata2 request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient client = this.client;
        MeasurementService service = client.service;
        AppMeasurement app = (AppMeasurement) client.context;
        // With no service bound the request is not sent at all, and the logger is checked as
        // initialized before it is used.
        if (service == null) {
            AppLogger logger = app.logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.log(SignerLocation$1.lastIndexOf("", 2));
            return;
        }
        try {
            Preconditions.checkNotNull(this.request);
            service.beginSession(this.request);
            // The reset happens only after beginSession returns, so a RemoteException skips it.
            client.resetStopwatch();
        } catch (RemoteException e) {
            AppLogger logger = app.logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithArg(e, SignerLocation$1.lastIndexOf("", 3));
        }
    }
}
