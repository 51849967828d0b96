/*
 * Deferred task that checks the measurement context's lock and version when called, then requires
 * the consent store to be initialized and ready before its remaining steps.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class MeasurementServiceCallable implements Callable {
    public final AppMeasurementBinder measurementHolder;

    public MeasurementServiceCallable(AppMeasurementBinder outerInstance, EventParcel eventParcel, String text) {
        this.measurementHolder = outerInstance;
    }

    @Override
    public final Object call() {
        AppContext2 eventBatchProcessor = this.measurementHolder.appMeasurement;
        eventBatchProcessor.lockAndVerifyVersion();
        EmptyServiceHelper emptyServiceHelper = eventBatchProcessor.consentStore;
        AppContext2.assertInitialized(emptyServiceHelper);
        emptyServiceHelper.ensureReady();
        AppMeasurement.requireInitialized((InitializingComponent) null);
        throw null;
    }
}
