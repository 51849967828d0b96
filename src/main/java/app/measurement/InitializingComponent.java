package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class InitializingComponent extends CallbackHandler {
    public InitializingComponent(AppMeasurement appContext) {
        super(appContext);
        Preconditions.checkNotNull(appContext);
    }

    @Override
    public final void disconnect() {
        TaskQueue appScheduler = ((AppMeasurement) this.context).taskQueue;
        AppMeasurement.requireInitialized(appScheduler);
        appScheduler.disconnect();
    }
}
