/*
 * Reads an app's stored user properties from the measurement store and is meant to be handed to an
 * executor. call checks the lock and version first, then that the store is initialized, and only
 * then queries by app id.
 */
package app.measurement;

import java.util.concurrent.Callable;

/** Reads the stored user properties of an app on the worker thread. */
public final class UserAttributesCallable implements Callable {
    public final AppMeasurementBinder owner;
    public final String appId;

    public UserAttributesCallable(AppMeasurementBinder owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        // Must run before the store is touched.
        this.owner.appMeasurement.lockAndVerifyVersion();
        MeasurementStore store = this.owner.appMeasurement.database;
        AppContext2.assertInitialized(store);
        return store.queryUserProperties(this.appId);
    }
}
