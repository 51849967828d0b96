/*
 * An Executor that sends every submitted runnable to the foreground queue of the worker pool held
 * by the owner's AppMeasurement context.
 */
package app.measurement;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {


    public final EventSink owner;


    public TaskExecutor(EventSink owner) {

        this.owner = owner;
    }

    @Override
    public final void execute(Runnable runnable) {
        TaskExecutor2 workerPool = ((AppMeasurement) this.owner.context).workerPool;
        // The pool is looked up and checked on each execute call, not once at construction.
        AppMeasurement.requireInitialized(workerPool);
        workerPool.postToForeground(runnable);
    }
}
