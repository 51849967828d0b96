/*
 * Runs once on the worker thread to log the start time and schedule a follow-up DeferredTask two
 * seconds later on the timers' handler. It records that pending task in the shared ServiceHolder,
 * and may also cancel the elapsed timer's timeout.
 */
package app.measurement;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public final class DelayedTask implements Runnable {
    /**
     * Start time in milliseconds; it is logged and also handed to the DeferredTask as its second
     * time argument.
     */
    public final long startTime;
    public final MeasurementTimers service;

    public DelayedTask(MeasurementTimers service, long startTime) {
        this.startTime = startTime;
        this.service = service;
    }

    @Override
    public final void run() {
        // Thread and readiness checks run before any logger or holder state is read.
        this.service.checkOnWorkerThread();
        this.service.prepare();
        AppMeasurement context = (AppMeasurement) this.service.context;
        AppLogger appEventLogger = context.logger;
        // The logger must pass requireInitialized before its infoLogger is used.
        AppMeasurement.requireInitialized(appEventLogger);
        LogWriter logWriter = appEventLogger.infoLogger;
        long timeMillis = this.startTime;
        int key = DVCSConstructionException$1.toString_2();
        // Logs the start time as the argument of an info message; the message text comes from
        // toString with a key-dependent input.
        logWriter.logWithArg(timeMillis, DVCSConstructionException$1.toString(2, key * 3 % key == 0 ? "" : DecryptingIdSource.decryptString(0x62, 0x59, "")));
        ServiceHolder serviceHolder = this.service.holder;
        MeasurementTimers measurementTimers = (MeasurementTimers) serviceHolder.helper;
        // The first time argument is the clock's current time when this runs, so the DeferredTask
        // carries both the time it was scheduled and the original start time.
        DeferredTask deferredTask = new DeferredTask(serviceHolder, ((AppMeasurement) measurementTimers.context).clock.currentTimeMillis(), this.startTime);
        // The task is stored as pendingCheck before it is posted, so the holder already refers to
        // it when the delay starts.
        serviceHolder.pendingCheck = deferredTask;
        measurementTimers.handler.postDelayed(deferredTask, 2000L);
        // The timeout is cancelled only when the event store reports the setting enabled or unset;
        // otherwise the elapsed timer keeps its timeout.
        if (context.eventStore.isEnabledOrUnset()) {
            this.service.elapsedTimer.timeoutTask.cancel();
        }
    }
}
