package app.measurement;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Reads the consent and settings states the service keeps for an app, on the worker thread. */
public final class ConsentParcelTask implements Callable {
    public final AppMeasurementBinder owner;
    public final AppMetadata2 metadata;

    public ConsentParcelTask(AppMeasurementBinder owner, AppMetadata2 metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final Object call() {
        this.owner.appMeasurement.lockAndVerifyVersion();
        Bundle states = this.owner.appMeasurement.getAppBundle(this.metadata.packageName);
        return new ConsentParcel(states);
    }
}
