package app.measurement;

public final class UploadRunnable implements Runnable {
    public final AppMetadata2 request;

    public final ServiceHolder owner;

    public UploadRunnable(ServiceHolder servicePublisher, AppMetadata2 appInfo) {
        this.request = appInfo;
        this.owner = servicePublisher;
    }

    @Override
    public final void run() {
        ServiceHolder servicePublisher = this.owner;
        servicePublisher.appMeasurement.lockAndVerifyVersion();
        servicePublisher.appMeasurement.uploadEvent(this.request);
    }
}
