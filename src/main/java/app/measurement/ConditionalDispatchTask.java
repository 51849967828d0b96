/*
 * Applies one conditional user property on the binder's app-measurement processor. It first calls
 * lockAndVerifyVersion, and the property's value then picks the path.
 */
package app.measurement;

public final class ConditionalDispatchTask implements Runnable {
    public final ConditionalUserPropertyParcel parcel;
    public final AppMetadata2 appInfo;
    public final AppMeasurementBinder binder;

    public ConditionalDispatchTask(AppMeasurementBinder binder, ConditionalUserPropertyParcel parcel, AppMetadata2 appInfo) {
        this.parcel = parcel;
        this.appInfo = appInfo;
        this.binder = binder;
    }

    @Override
    public final void run() {
        AppMeasurementBinder binder = this.binder;
        AppContext2 proc = binder.appMeasurement;
        AppContext2 proc2 = binder.appMeasurement;
        proc.lockAndVerifyVersion();
        ConditionalUserPropertyParcel param = this.parcel;
        Object value = param.value.getValue();
        AppMetadata2 info = this.appInfo;
        // A null value goes to handleRequest and any non-null value goes to
        // updateConditionalProperty; both receive the same parcel and app info.
        if (value == null) {
            proc2.handleRequest(param, info);
        } else {
            proc2.updateConditionalProperty(param, info);
        }

    }
}
