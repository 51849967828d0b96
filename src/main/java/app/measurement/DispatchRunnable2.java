/*
 * A runnable that does one of two jobs, chosen by the constructor that built it. In mode 0 it
 * registers app metadata with the binder's batch processor on the worker. In mode 1 it runs a
 * Callable and completes a TaskImpl with the callable's result or failure. The two Object fields
 * hold different types in each mode, and run casts them back according to the mode.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

import app.events2.TaskImpl;

public final class DispatchRunnable2 implements Runnable {
    /**
     * 0 means app-info registration and 1 means callable completion. Only the constructors set it.
     */
    public final int getAppInstanceId;
    public final Object logEvent;
    public final Object setEventName;

    public DispatchRunnable2(AppMeasurementBinder appMeasurementBinder, AppMetadata2 appInfo) {
        this.getAppInstanceId = 0;
        this.logEvent = appInfo;
        this.setEventName = appMeasurementBinder;
    }

    @Override
    public final void run() {
        switch (this.getAppInstanceId) {
            case 0:
                AppMeasurementBinder appMeasurementBinder = (AppMeasurementBinder) this.setEventName;
                // The processor's lock and version check runs before any app state is prepared or
                // changed.
                appMeasurementBinder.appMeasurement.lockAndVerifyVersion();
                AppContext2 eventBatchProcessor = appMeasurementBinder.appMeasurement;
                AppInfoProvider.prepareOnWorker(eventBatchProcessor);
                AppMetadata2 appInfo = (AppMetadata2) this.logEvent;
                // An empty package name throws here, before setAppInfo or recordAppIdentity
                // touches the processor.
                Preconditions.checkNotEmpty(appInfo.packageName);
                eventBatchProcessor.setAppInfo(appInfo);
                eventBatchProcessor.recordAppIdentity(appInfo);
                return;
            default:
                // Completes the task with the callable's result or failure.
                TaskImpl taskImpl = (TaskImpl) this.logEvent;
                try {
                    taskImpl.setResult(((Callable) this.setEventName).call());
                    return;
                } catch (Exception e) {
                    // A checked or runtime exception from the callable becomes the task's failure
                    // instead of escaping run.
                    taskImpl.setException(e);
                    return;
                } catch (Throwable th) {
                    // Errors and other non-Exception throwables are wrapped in a RuntimeException,
                    // so the task is always completed.
                    taskImpl.setException(new RuntimeException(th));
                    return;
                }
        }
    }

    public DispatchRunnable2(TaskImpl taskImpl, Callable callable) {
        this.getAppInstanceId = 1;
        this.logEvent = taskImpl;
        this.setEventName = callable;
    }
}
