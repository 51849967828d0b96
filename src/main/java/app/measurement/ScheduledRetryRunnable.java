/*
 * Task that the retry scheduler runs after its delay. It moves the work back onto the measurement
 * worker pool.
 */
package app.measurement;

public final class ScheduledRetryRunnable implements Runnable {
    public final ConnectionFailureRunnable owner;

    public ScheduledRetryRunnable(ConnectionFailureRunnable connectionFailureRunnable) {
        this.owner = connectionFailureRunnable;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient component = this.owner.handler.manager;
        TaskExecutor2 libraryExecutor = ((AppMeasurement) component.context).workerPool;
        AppMeasurement.requireInitialized(libraryExecutor);
        // Posts a TaskRunner built from the client and 0, so the follow-up runs on the worker pool
        // and not on the scheduler thread.
        libraryExecutor.postToForeground(new TaskRunner(component, 0));
    }
}
