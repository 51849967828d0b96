package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class InitializingComponent extends CallbackHandler {
    public InitializingComponent(AppContext appContext) {
        super(appContext);
        Preconditions.checkNotNull(appContext);
    }

    @Override
    public final void disconnect() {
        TaskQueue appScheduler = ((AppContext) this.delegate).taskQueue;
        AppContext.requireInitialized(appScheduler);
        appScheduler.disconnect();
    }
}
