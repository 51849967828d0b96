/*
 * Runnable that reads the measurement instance's developer override and passes it, together with
 * the stored request, to the config store's sendBoolean.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementDispatchTask implements Runnable {
    public final com.google.android.gms.internal.measurement.d0_2 request;
    public final AppMeasurementDynamiteService service;

    public MeasurementDispatchTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.d0_2 request) {
        this.request = request;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService service = this.service;
        MeasurementBundleHelper configStore = service.a.configStore;
        AppMeasurement.requireInitialized(configStore);
        AppMeasurement appMeasurement = service.a;
        // A null override counts as false, so only an explicit TRUE sends true.
        boolean collectionDisabled = appMeasurement.developerOverride != null && appMeasurement.developerOverride.booleanValue();
        configStore.sendBoolean(this.request, collectionDisabled);
    }

}
