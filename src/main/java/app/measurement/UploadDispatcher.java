package app.measurement;

/**
 * Runs, after a delay, the uploads of the batches queued for the apps waiting in {@link AppContext2#queue}: each app's
 * queued batches are sent in turn.
 */
public final class UploadDispatcher extends DelayedTask2 {
    public final AppContext2 service;

    public UploadDispatcher(AppContext2 service, AppMeasurement host) {
        super(host);
        this.service = service;
    }

    @Override
    public final void execute() {
        AppContext2 service = this.service;
        service.getStore().checkThread();
        while (!service.queue.isEmpty()) {
            String appId = (String) service.queue.poll();
            if (appId != null) {
                service.sendEvent(appId);
            }
        }
    }
}
