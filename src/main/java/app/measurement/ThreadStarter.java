/*
 * A delayed task that, when run, starts a new plain thread to call fetchMeasurementSources, so the
 * fetch does not run on the thread that executes the task.
 */
package app.measurement;

public final class ThreadStarter extends DelayedTask2 {
    public final EventSink owner3;

    public ThreadStarter(EventSink owner3, ServiceContext epoch) {

        super(epoch);
        this.owner3 = owner3;
    }

    @Override
    public final void execute() {
        EventSink eventProcessor = ((AppMeasurement) this.owner3.context).eventProcessor;
        // The event processor is looked up and checked when the task executes, not captured in the
        // constructor.
        AppMeasurement.requireInitialized(eventProcessor);
        Runnable runnable = () -> eventProcessor.fetchMeasurementSources();

        new Thread(runnable).start();
    }
}
