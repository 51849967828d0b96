package app.measurement;

/**
 * Retries the deferred deep link: when due it has the deep link helper (EventSink.scheduler) look at the stored
 * link again on the worker thread.
 */
public final class RetryHandler extends DelayedTask2 {
    public final EventSink sink;

    public RetryHandler(EventSink sink, AppMeasurement app) {
        super(app);
        this.sink = sink;
    }

    @Override
    public final void execute() {
        TaskExecutor2 executor = ((AppMeasurement) this.sink.context).workerPool;
        AppMeasurement.requireInitialized(executor);
        executor.postToForeground(new UploadRunnable2(this.sink, 0));
    }
}
