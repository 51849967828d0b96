/*
 * Registers an app record on the worker: it runs the version check, prepares the measurement
 * context and upserts a record from the given metadata.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class RegisterAppTask implements Runnable {

    public final AppMetadata2 request;
    public final AppMeasurementBinder service;

    public RegisterAppTask(AppMeasurementBinder service, AppMetadata2 request) {
        this.request = request;
        this.service = service;
    }

    @Override
    public final void run() {
        // The version check and preparation run before the metadata is examined, so they happen
        // even if the package name turns out to be empty.
        this.service.appMeasurement.lockAndVerifyVersion();
        AppContext2 eventBatchProcessor = this.service.appMeasurement;
        AppInfoProvider.prepareOnWorker(eventBatchProcessor);
        AppMetadata2 appInfo = this.request;
        // A null or empty package name throws IllegalArgumentException, so no record is written
        // without one.
        Preconditions.checkNotEmpty(appInfo.packageName);
        eventBatchProcessor.upsertAppRecord(appInfo);
    }

}
