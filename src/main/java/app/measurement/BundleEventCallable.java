/*
 * Deferred task that runs on an executor and returns the events that the measurement context
 * extracts from a Bundle for the given app metadata, once the context has passed its lock and
 * version check.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundleEventCallable implements Callable {
    public final AppMetadata2 metadata;
    public final Bundle bundle;
    public final AppMeasurementBinder host;

    public BundleEventCallable(AppMeasurementBinder appMeasurementBinder, AppMetadata2 appMetadata2, Bundle bundle) {
        this.metadata = appMetadata2;
        this.bundle = bundle;
        this.host = appMeasurementBinder;
    }

    @Override
    public final Object call() {
        AppMeasurementBinder appMeasurementBinder = this.host;
        // The check runs before the lookup, so the bundle is never read if the check throws.
        appMeasurementBinder.appMeasurement.lockAndVerifyVersion();
        return appMeasurementBinder.appMeasurement.getEventsFromBundle(this.metadata, this.bundle);
    }
}
