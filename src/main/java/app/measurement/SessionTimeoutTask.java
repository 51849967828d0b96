/*
 * Delayed task that, when fired, advances the session state to the current elapsed realtime and
 * then flushes all pending network work. It first calls checkOnWorkerThread.
 */
package app.measurement;

public final class SessionTimeoutTask extends DelayedTask2 {
    public final SessionState owner4;

    public SessionTimeoutTask(SessionState elapsedTimer, ServiceContext serviceContext) {
        super(serviceContext);
        this.owner4 = elapsedTimer;
    }

    @Override
    public final void execute() {
        SessionState elapsedTimer = this.owner4;
        // The thread check comes before any state change.
        elapsedTimer.measurementTimers.checkOnWorkerThread();
        AppMeasurement appMeasurement = (AppMeasurement) elapsedTimer.measurementTimers.context;
        long jElapsedRealtime = appMeasurement.clock.elapsedRealtime();
        // Both flags passed to onTick are false.
        elapsedTimer.onTick(jElapsedRealtime, false, false);
        AppMeasurement.requireInitialized(appMeasurement.networkHelper);
        // The clock is read again here, so the flush time can be slightly later than the tick
        // time.
        appMeasurement.networkHelper.flushAll(appMeasurement.clock.elapsedRealtime());
    }
}
