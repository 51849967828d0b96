/*
 * When called, runs a record query on the measurement database of the binder's app context, after
 * lockAndVerifyVersion.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String namespace;
    public final String value;

    public final AppMeasurementBinder owner;

    public final String type;

    /**
     * The first string is the query type, the second the namespace and the third the value, passed
     * to queryRecords in type, namespace, value order.
     */
    public QueryCallable(AppMeasurementBinder appMeasurementBinder, String str, String str2, String str3) {
        this.type = str;
        this.namespace = str2;
        this.value = str3;
        this.owner = appMeasurementBinder;
    }

    @Override
    public final Object call() {
        AppMeasurementBinder appMeasurementBinder = this.owner;
        appMeasurementBinder.appMeasurement.lockAndVerifyVersion();
        AppContext2 app = appMeasurementBinder.appMeasurement;
        MeasurementStore measurementStore = app.database;
        AppContext2.assertInitialized(measurementStore);
        String str = this.namespace;
        String str2 = this.value;
        return measurementStore.queryRecords(this.type, str, str2);
    }
}
