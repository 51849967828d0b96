/*
 * Fills a shared AtomicReference with a list read from the bound MeasurementService and then wakes
 * whoever is waiting on that reference. The task holds the reference's monitor for the whole run
 * and calls notify in a finally block, so a caller blocked in wait() on the same object is
 * released on every path. When no service is bound, or the remote call fails, an empty list is
 * stored instead of a result. After a successful lookup the owner's stopwatch is reset.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class CollectPropertiesTask implements Runnable {

    /**
     * Shared with the waiting caller: it is both the result slot and the monitor that run()
     * synchronizes on and notifies.
     */
    public final AtomicReference result;
    public final String name;
    public final String origin;
    public final AppMetadata2 request;
    public final AppMeasurementServiceClient owner;

    public CollectPropertiesTask(AppMeasurementServiceClient appMeasurementServiceClient, AtomicReference atomicReference, String name, String origin, AppMetadata2 appInfo) {
        this.result = atomicReference;
        this.name = name;
        this.origin = origin;
        this.request = appInfo;
        this.owner = appMeasurementServiceClient;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.result;
        // Holding this lock is what makes the notify() in the finally block legal, and it pairs
        // with a caller waiting on the same object.
        synchronized (atomicReference) {
            try {
                try {
                    MeasurementService measurementService = this.owner.service;
                    // With no bound service there is nothing to query, so the task logs an error
                    // with name and origin and stores an empty list so the waiter still receives a
                    // list.
                    if (measurementService == null) {
                        AppLogger logger = ((AppMeasurement) this.owner.context).logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errorLogger = logger.errorLogger;
                        int key = SecP192K1Field$1.endsWith();
                        errorLogger.logWithThreeArgs(SecP192K1Field$1.endsWith(key * 5 % key != 0
                                ? SecP192K1Field$1.endsWith("", 75, 44)
                                : "",
                                2, 104), null, this.name, this.origin);
                        atomicReference.set(Collections.emptyList());
                    } else {
                        if (!TextUtils.isEmpty(null)) {
                            atomicReference.set(measurementService.getConditionalEvents(null, this.name, this.origin));
                        } else {
                            AppMetadata2 appInfo = this.request;
                            // The metadata captured when the task was queued must be non-null
                            // before it is passed to the remote call.
                            Preconditions.checkNotNull(appInfo);
                            atomicReference.set(measurementService.getEventsForApp(this.name, this.origin, appInfo));
                        }
                        // This is only reached after a remote call returns normally, so an unbound
                        // service or a RemoteException leaves the stopwatch as it was.
                        this.owner.resetStopwatch();
                    }
                } catch (RemoteException e) {
                    AppLogger logger2 = ((AppMeasurement) this.owner.context).logger;
                    AppMeasurement.requireInitialized(logger2);
                    LogWriter errorLogger2 = logger2.errorLogger;
                    int key2 = SecP192K1Field$1.endsWith();
                    errorLogger2.logWithThreeArgs(SecP192K1Field$1.endsWith(key2 * 5 % key2 != 0
                            ? StringDecoder.decode(58, 37, "")
                            : "",
                            4, 64), null, this.name, e);
                    this.result.set(Collections.emptyList());
                }
            } finally {
                // This runs on every exit path, so a waiter is woken even after a failure;
                // notify() wakes only one thread waiting on the reference.
                this.result.notify();
            }
        }
    }

}
