/*
 * A Callable that makes sure the binder's measurement object is initialized, then wraps the app
 * bundle for the request's package name in a ConsentParcel and returns it.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final AppMetadata2 request;
    public final AppMeasurementBinder owner;

    public ResultCallable(AppMeasurementBinder binder, AppMetadata2 appMetadata) {
        this.request = appMetadata;
        this.owner = binder;
    }

    @Override
    public final Object call() {
        AppMeasurementBinder binder = this.owner;
        binder.appMeasurement.ensureInitialized();
        return new ConsentParcel(binder.appMeasurement.getAppBundle(this.request.packageName));
    }
}
