/*
 * Defers work to the foreground: run() looks up the worker pool through its ServiceHolder and
 * posts an InitTask built from this instance, which carries the start and end times.
 */
package app.measurement;


public final class DeferredTask implements Runnable {
    public final long startMillis;
    public final long endMillis;
    public final ServiceHolder owner;

    public DeferredTask(ServiceHolder serviceHolder, long startMillis, long endMillis) {
        this.owner = serviceHolder;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        TaskExecutor2 workerPool;
        // The pool is reached through two casts, so owner.helper must be a MeasurementTimers whose
        // context is an AppMeasurement.
        workerPool = ((AppMeasurement) ((MeasurementTimers) owner.helper).context).workerPool;
        AppMeasurement.requireInitialized(workerPool);
        workerPool.postToForeground(new InitTask(this));
    }
}
