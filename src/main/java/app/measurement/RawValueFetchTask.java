/*
 * A Callable that returns the records matching an app id, event name and origin from the
 * measurement store. Before querying, it runs the context's version check and an initialization
 * check on the store.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class RawValueFetchTask implements Callable {
    public final String appId;
    public final String eventName;
    public final String origin;
    public final AppMeasurementBinder owner;

    public RawValueFetchTask(AppMeasurementBinder owner, String appId, String eventName, String origin) {
        this.appId = appId;
        this.eventName = eventName;
        this.origin = origin;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        AppMeasurementBinder owner = this.owner;
        AppContext2 appManager = owner.appMeasurement;

        // The version check runs before the store is read, and assertInitialized fails fast if the
        // store is not set up.
        appManager.lockAndVerifyVersion();
        MeasurementStore database = appManager.database;
        AppContext2.assertInitialized(database);

        return database.queryRecords(this.appId, this.eventName, this.origin);
    }
}
