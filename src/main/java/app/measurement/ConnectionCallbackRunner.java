/*
 * Runnable that carries out one of two deferred actions, chosen by kind. Kind 0 reacts to a
 * service connection: under the handler's lock it clears the connected flag and, if the client is
 * not yet connected, logs and installs the bound MeasurementService, resets the stopwatch and
 * flushes queued work. After that, if a fallback flag is on, it shuts down and drops the client's
 * scheduled executor. Any other kind passes the payload, as a single ResultSink, to a
 * DelayedWorkTracker's scheduler.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import app.work.ResultSink;
import app.work.TagUtil;
import delayedwork.DelayedWorkTracker;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ConnectionCallbackRunner implements Runnable {
    /**
     * 0 expects owner to be a ServiceConnectionHandler and payload a MeasurementService. Any other
     * value expects owner to be a DelayedWorkTracker and payload a ResultSink, and the casts in
     * run fail otherwise.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    public ConnectionCallbackRunner(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ServiceConnectionHandler holder = (ServiceConnectionHandler) owner;
                // Locking the handler keeps the flag reset and the service install together, so no
                // other code locking the same handler can run between them.
                synchronized (holder) {
                    holder.connected = false;
                    AppMeasurementServiceClient client = holder.manager;
                    // If the client already reports a connection, it keeps its current service and
                    // this payload is ignored.
                    if (!client.isConnected()) {
                        AppLogger logger = ((AppMeasurement) client.context).logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter logWriter = logger.debugLogger;
                        int seed = StringDecoder.seed();
                        logWriter.log(
                                StringDecoder.decode(109, 2, seed * 4 % seed != 0
                                        ? BodyPartReference$1.startsWith(15, "")
                                        : ""));

                        MeasurementService parcelableServiceImpl = (MeasurementService) payload;
                        client.checkOnWorkerThread();
                        // A null payload throws here, before client.service is overwritten.
                        Preconditions.checkNotNull(parcelableServiceImpl);
                        client.service = parcelableServiceImpl;
                        // The stopwatch reset and queue flush come after the service is assigned,
                        // so the flushed work sees the new service.
                        client.resetStopwatch();
                        client.flushQueue();
                    }
                }
                // This check runs outside the lock, whether or not a service was installed above.
                AppMeasurementServiceClient client2 = ((ServiceConnectionHandler) owner).manager;
                if (((AppMeasurement) client2.context).eventStore
                        .evalBoolean(null, SettingsRegistry.fallbackFlag)) {
                    ExecutorService executorService = client2.scheduledExecutor;
                    if (!(executorService == null)) {
                        executorService.shutdownNow();
                        client2.scheduledExecutor = null;
                    }
                    return;
                }
                return;
            default:
                TagUtil.getInstance();
                int defaultPriority = DelayedWorkTracker.DEFAULT_PRIORITY;
                // schedule takes an array, so the single sink is wrapped in a one-element array.
                ResultSink[] sinks = {(ResultSink) payload};
                ((DelayedWorkTracker) owner).scheduler.schedule(sinks);
                return;
        }
    }
}
