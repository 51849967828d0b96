/*
 * A Runnable that takes the monitor of a shared AtomicReference and registers a ResultCallback
 * with the measurement service for the given app metadata and upload criteria. The callback gets
 * the same client and reference, so the result it produces reaches whoever waits on that
 * reference. If the client has no service, an error is logged and the task returns. If a
 * RemoteException occurs, it is logged and waiters on the reference are woken.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RemoteCallTask2 implements Runnable {
    public final AppMeasurementServiceClient connection;
    /**
     * Serves as the monitor that waiters block on and as the holder the ResultCallback fills, so
     * the caller, this task and the callback must all use the same instance.
     */
    public final AtomicReference lock;
    public final AppMetadata2 request;
    public final UploadBatchesCriteria options;

    public RemoteCallTask2(AppMeasurementServiceClient appMeasurementServiceClient, AtomicReference atomicReference, AppMetadata2 appMetadata2, UploadBatchesCriteria uploadBatchesCriteria) {
        this.connection = appMeasurementServiceClient;
        this.lock = atomicReference;
        this.request = appMetadata2;
        this.options = uploadBatchesCriteria;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient serviceClient = this.connection;
        AtomicReference atomicReference = this.lock;
        AppMetadata2 appMetadata2 = this.request;
        UploadBatchesCriteria uploadBatchesCriteria = this.options;
        // The monitor must be held for the notifyAll in the catch block; without it, that call
        // would throw IllegalMonitorStateException.
        synchronized (atomicReference) {
            try {
                // The service is read once into a local, so the null check and the
                // registerListener call see the same value.
                MeasurementService service = serviceClient.service;
                if (service != null) {
                    Preconditions.checkNotNull(appMetadata2);
                    service.registerListener(appMetadata2, uploadBatchesCriteria, new ResultCallback(serviceClient, atomicReference));
                    // The stopwatch is reset only after registerListener returns without throwing.
                    serviceClient.resetStopwatch();
                    return;
                }
                AppLogger log = ((AppMeasurement) serviceClient.context).logger;
                AppMeasurement.requireInitialized(log);
                LogWriter errorLogger = log.errorLogger;
                int seed = HashSP800DRBG$1.split();
                errorLogger.log(HashSP800DRBG$1.split(seed * 3 % seed == 0
                        ? ""
                        : HashSP800DRBG$1.split("", 119), 5));
                return;
            } catch (RemoteException remoteException) {
                AppLogger log = ((AppMeasurement) serviceClient.context).logger;
                AppMeasurement.requireInitialized(log);
                LogWriter errorLogger = log.errorLogger;
                int seed = HashSP800DRBG$1.split();
                errorLogger.logWithArg(remoteException, HashSP800DRBG$1.split(seed * 5 % seed != 0 ? StringDecoder.decode(49, 33, "")
                        : "", 4));
                // Wakes any thread blocked on the reference so it can resume after the failed
                // remote call.
                atomicReference.notifyAll();
            }
        }
    }
}
