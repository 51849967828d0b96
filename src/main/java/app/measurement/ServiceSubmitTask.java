/*
 * A Runnable that ends the session for the request on the bound measurement service and, on
 * success, resets the client's stopwatch. With no bound service it logs an error and stops. A
 * RemoteException from the call is logged with the exception, and the task then ends with the
 * stopwatch untouched.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import ciphers.CharShuffler;

public final class ServiceSubmitTask implements Runnable {
    public final AppMetadata2 request;
    public final AppMeasurementServiceClient serviceManager;


    public ServiceSubmitTask(AppMeasurementServiceClient serviceManager, AppMetadata2 request) {
        this.request = request;
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient serviceManager = this.serviceManager;
        MeasurementService service = serviceManager.service;
        AppMeasurement context = (AppMeasurement) serviceManager.context;

        if (service == null) {
            AppMeasurement.requireInitialized(context.logger);
            LogWriter writer = context.logger.errorLogger;
            int v = SecP192K1Field$1.endsWith();
            writer.log(SecP192K1Field$1.endsWith(v * 5 % v == 0 ? "" : CharShuffler.decode(66, 15, ""), 2, 101));
            return;
        }
        // The request is read before the try, but it is null-checked inside it. A
        // NullPointerException from that check is not a RemoteException, so it is not caught and
        // it propagates.
        AppMetadata2 request = this.request;
        try {
            Preconditions.checkNotNull(request);
            service.endSession(request);
            serviceManager.resetStopwatch();
            return;
        }
        catch (RemoteException e) {
            // Only the remote failure is handled here. The session end is not retried.
            AppMeasurement.requireInitialized(context.logger);
            LogWriter logWriter = context.logger.errorLogger;
            int v = SecP192K1Field$1.endsWith();
            logWriter.logWithArg(e, SecP192K1Field$1.endsWith(v * 5 % v != 0 ? SignerLocation$1.lastIndexOf("", 48) : "", 4, 48));
            return;
        }
    }
}
