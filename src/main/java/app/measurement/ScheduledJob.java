/*
 * DelayedTask2 subclass whose execute hook only calls EventSink.processNextRegistration. Its
 * timing comes from the superclass built with the given ServiceContext.
 */
package app.measurement;

public final class ScheduledJob extends DelayedTask2 {
    public final EventSink service;

    public ScheduledJob(EventSink eventServiceHolder, ServiceContext serviceContext) {
        super(serviceContext);
        this.service = eventServiceHolder;
    }

    @Override
    public final void execute() {
        this.service.processNextRegistration();
    }
}
