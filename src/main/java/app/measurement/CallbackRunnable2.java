/*
 * Runs under the connection handler's lock: it clears the handler's connected flag and, if its
 * client has no connection yet, hands the given service to the client, resets the client's
 * stopwatch and flushes the client's queue. If the client is already connected, only the flag
 * changes and the passed service is dropped.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import app.text.CharTable;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class CallbackRunnable2 implements Runnable {
    public final MeasurementService callback;
    public final ServiceConnectionHandler holder;

    public CallbackRunnable2(ServiceConnectionHandler helper, MeasurementService service) {
        this.callback = service;
        this.holder = helper;
    }

    @Override
    public final void run() {
        ServiceConnectionHandler holder = this.holder;
        // Locking the handler makes the flag change and the service hand-off one step with respect
        // to any other code that locks the same handler.
        synchronized (holder) {
            holder.connected = false;
            AppMeasurementServiceClient helper = holder.manager;
            if (!helper.isConnected()) {
                AppLogger appLogger = ((AppMeasurement) helper.context).logger;
                AppMeasurement.requireInitialized(appLogger);
                LogWriter logger = appLogger.verboseLogger;
                int seed = CharTable.nextIndex();
                logger.log(CharTable.pick(50, 3, seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 95, 10) : ""));
                MeasurementService service = this.callback;
                helper.checkOnWorkerThread();
                // The thread check and the null check both run before the assignment, so a null
                // service throws before it can replace the client's current one.
                Preconditions.checkNotNull(service);
                helper.service = service;
                helper.resetStopwatch();
                helper.flushQueue();
            }
        }
    }
}
