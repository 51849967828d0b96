/*
 * Updates the processor's current app id and its screen record after the store's checkThread call.
 * A null origin clears the screen record. Otherwise a new SessionRecord built from sessionId,
 * origin and timestamp replaces it.
 */
package app.measurement;

public final class KeyValueUpdateTask implements Runnable {
    public final String origin;
    public final String appId;
    public final String sessionId;
    public final long timestamp;
    public final AppMeasurementBinder binder;

    public KeyValueUpdateTask(AppMeasurementBinder binder, String origin, String appId, String sessionId, long timestamp) {
        this.origin = origin;
        this.appId = appId;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.binder = binder;
    }

    @Override
    public final void run() {
        AppContext2 proc = this.binder.appMeasurement;
        String appId = this.appId;
        String origin = this.origin;
        if (origin == null) {
            proc.getStore().checkThread();
            String prev = proc.appId;
            // Only clear the record when it belongs to the same id
            if (prev != null && !prev.equals(appId)) {
                return;
            }
            proc.appId = appId;
            proc.currentScreen = null;
            return;
        }

        SessionRecord record = new SessionRecord(this.sessionId, origin, this.timestamp);
        proc.getStore().checkThread();
        String prev = proc.appId;
        if (prev != null) {
            prev.equals(appId);
        }

        // In this branch the id and the record are overwritten, whatever id was stored before.
        proc.appId = appId;
        proc.currentScreen = record;
    }
}
