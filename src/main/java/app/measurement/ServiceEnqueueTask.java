/*
 * A Runnable that asks the bound measurement service to disconnect the app described by the
 * request, then resets the client's stopwatch. If no service is bound, or the remote call throws
 * RemoteException, it logs an error and returns without retrying.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.codec6.DecryptingIdSource;

public final class ServiceEnqueueTask implements Runnable {
    public final AppMetadata2 request;
    public final AppMeasurementServiceClient serviceManager;
    public ServiceEnqueueTask(AppMeasurementServiceClient service, AppMetadata2 request) {
        this.request = request;
        this.serviceManager = service;

    }

    @Override
    public final void run() {
        AppMeasurementServiceClient service = this.serviceManager;
        MeasurementService delegate = service.service;
        AppMeasurement parent = (AppMeasurement) service.context;
        // With no bound service, only an error is logged. The request is not kept for later.
        if (delegate == null) {
            AppMeasurement.requireInitialized(parent.logger);
            AppLogger logger = parent.logger;

            LogWriter writer = logger.errorLogger;
            int v = StringDecoder.seed();
            writer.log(StringDecoder.decode(102,  2, v * 3 % v == 0 ? "" : DecryptingIdSource.decryptString(51, 35, "")));
            return;
        }

        try {
            AppMetadata2 request = this.request;
            Preconditions.checkNotNull(request);
            // The stopwatch is reset only if this remote call returns, because an exception jumps
            // straight to the catch.
            delegate.disconnectApp(request);
            service.resetStopwatch();
            return;
        } catch (RemoteException e) {
            AppLogger logger = parent.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;
            int h = StringDecoder.seed();
            writer.logWithArg(e, StringDecoder.decode(115, 4, h * 4 % h == 0 ? "" : BodyPartReference$1.startsWith(116, "")));
            return;
        }
    }
}
