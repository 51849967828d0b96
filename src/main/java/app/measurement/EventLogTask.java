package app.measurement;

/**
 * The screen an app reported as current, kept by the service on the worker thread: a screen of another app only
 * replaces the current one when it names a screen; no screen name clears it.
 */
public final class EventLogTask implements Runnable {
    public final AppMeasurementBinder binder;
    public final String screenClass;
    public final String packageName;
    public final String screenName;
    public final long timestamp;

    public EventLogTask(AppMeasurementBinder binder, String screenClass, String packageName, String screenName,
            long timestamp) {
        this.binder = binder;
        this.screenClass = screenClass;
        this.packageName = packageName;
        this.screenName = screenName;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AppContext2 service = this.binder.appMeasurement;
        service.lockAndVerifyVersion();
        service.getStore().checkThread();
        SessionRecord screen = this.screenName == null ? null
                : new SessionRecord(this.screenName, this.screenClass, this.timestamp);
        if (service.appId == null || service.appId.equals(this.packageName) || screen != null) {
            service.appId = this.packageName;
            service.currentScreen = screen;
        }
    }
}
