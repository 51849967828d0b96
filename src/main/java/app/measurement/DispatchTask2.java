package app.measurement;

/**
 * Work the service binder hands to the worker thread: with app metadata, the app's stored settings are taken from
 * it (kind -1); with a conditional user property (kind 0), the property is set, or cleared when it has no value, for
 * the app it names.
 */
public final class DispatchTask2 implements Runnable {
    public final AppMeasurementBinder binder;
    public final AppMetadata2 metadata;
    public final ConditionalUserPropertyParcel property;
    public final int kind;

    public DispatchTask2(AppMeasurementBinder binder, AppMetadata2 metadata) {
        this.binder = binder;
        this.metadata = metadata;
        this.property = null;
        this.kind = -1;
    }

    public DispatchTask2(AppMeasurementBinder binder, ConditionalUserPropertyParcel property, int kind) {
        this.binder = binder;
        this.metadata = null;
        this.property = property;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppContext2 service = this.binder.appMeasurement;
        service.lockAndVerifyVersion();
        if (this.kind != 0) {
            service.recordAppIdentity(this.metadata);
            return;
        }
        AppMetadata2 appInfo = service.getCachedRecord(this.property.origin);
        if (appInfo == null) {
            return;
        }
        if (this.property.value.getValue() == null) {
            service.handleRequest(this.property, appInfo);
        } else {
            service.updateConditionalProperty(this.property, appInfo);
        }
    }
}
