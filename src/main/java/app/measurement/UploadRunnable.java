/*
 * Runnable that runs the context's lock-and-version check and only then passes the stored
 * AppMetadata2 to uploadEvent.
 */
package app.measurement;

public final class UploadRunnable implements Runnable {
    public final AppMetadata2 request;

    public final AppMeasurementBinder owner;

    public UploadRunnable(AppMeasurementBinder servicePublisher, AppMetadata2 appInfo) {
        this.request = appInfo;
        this.owner = servicePublisher;
    }

    @Override
    public final void run() {
        AppMeasurementBinder servicePublisher = this.owner;
        servicePublisher.appMeasurement.lockAndVerifyVersion();
        servicePublisher.appMeasurement.uploadEvent(this.request);
    }
}
