package app.measurement;

public final class SessionTimeoutTask extends DelayedTask2 {
    public final ElapsedTimer owner4;

    public SessionTimeoutTask(ElapsedTimer elapsedTimer, ServiceContext serviceContext) {
        super(serviceContext);
        this.owner4 = elapsedTimer;
    }

    @Override
    public final void execute() {
        ElapsedTimer elapsedTimer = this.owner4;
        elapsedTimer.host.cancel();
        AppMeasurement appMeasurement = (AppMeasurement) elapsedTimer.host.context;
        long jElapsedRealtime = appMeasurement.clock.elapsedRealtime();
        elapsedTimer.updateTimes(jElapsedRealtime, false, false);
        AppMeasurement.ensureQueueReady(appMeasurement.networkHelper);
        appMeasurement.networkHelper.flushAll(appMeasurement.clock.elapsedRealtime());
    }
}
