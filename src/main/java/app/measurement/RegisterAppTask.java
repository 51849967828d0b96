package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class RegisterAppTask implements Runnable {

    public final AppInfo request;
    public final AppMeasurementBinder service;

    public RegisterAppTask(AppMeasurementBinder service, AppInfo request) {
        this.request = request;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.appMeasurement.lockAndVerifyVersion();
        AppContext2 eventBatchProcessor = this.service.appMeasurement;
        AppInfoProvider.ensureReady(eventBatchProcessor);
        AppInfo appInfo = this.request;
        Preconditions.checkNotEmpty(appInfo.packageName);
        eventBatchProcessor.upsertAppRecord(appInfo);
    }

}
