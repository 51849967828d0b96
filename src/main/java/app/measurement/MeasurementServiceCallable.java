package app.measurement;

import java.util.concurrent.Callable;

public final class MeasurementServiceCallable implements Callable {
    public final AppMeasurementBinder measurementHolder;

    public MeasurementServiceCallable(AppMeasurementBinder outerInstance, EventParcel eventParcel, String text) {
        this.measurementHolder = outerInstance;
    }

    @Override
    public final Object call() {
        EventBatchProcessor eventBatchProcessor = this.measurementHolder.appMeasurement;
        eventBatchProcessor.lockAndVerifyVersion();
        EmptyServiceHelper emptyServiceHelper = eventBatchProcessor.consentStore;
        EventBatchProcessor.assertInitialized(emptyServiceHelper);
        emptyServiceHelper.verifyReady();
        AppMeasurement.assertState();
        throw null;
    }
}
