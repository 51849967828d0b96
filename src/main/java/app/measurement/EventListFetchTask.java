/*
 * A Callable that runs a store query by app id, event name and origin for the binder's measurement
 * context and returns the query's result as its value.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class EventListFetchTask implements Callable {

    public final String appId;
    public final String eventName;
    public final String origin;
    public final AppMeasurementBinder owner;

    public EventListFetchTask(AppMeasurementBinder owner, String appId, String eventName, String origin) {
        this.appId = appId;
        this.eventName = eventName;
        this.origin = origin;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        AppMeasurementBinder appMeasurementBinder = this.owner;
        AppContext2 manager = appMeasurementBinder.appMeasurement;
        // The version check runs before the store is touched. assertInitialized then fails fast if
        // the store has not been set up.
        manager.lockAndVerifyVersion();
        MeasurementStore database = manager.database;
        AppContext2.assertInitialized(database);
        return database.queryWithSelection(this.appId, this.eventName, this.origin);
    }
}
