package app.measurement;

public final class UploadRunnable implements Runnable {
    public final AppInfo request;

    public final ServiceHolder owner;

    public UploadRunnable(ServiceHolder servicePublisher, AppInfo appInfo) {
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
