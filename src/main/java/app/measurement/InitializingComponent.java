/*
 * Small helper that gives its subclasses a worker-thread check on the shared worker pool, with a
 * null check on the context it is built with.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class InitializingComponent extends CallbackHandler {
    public InitializingComponent(AppMeasurement appContext) {
        super(appContext);
        // The null check runs after the superclass constructor has already received the context.
        Preconditions.checkNotNull(appContext);
    }

    @Override
    public final void checkOnWorkerThread() {
        // The worker pool must pass requireInitialized before checkThread() is asked whether the
        // current thread is the worker.
        TaskExecutor2 appScheduler = ((AppMeasurement) this.context).workerPool;
        AppMeasurement.requireInitialized(appScheduler);
        appScheduler.checkThread();
    }
}
