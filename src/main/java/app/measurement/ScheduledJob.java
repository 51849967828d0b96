package app.measurement;

public final class ScheduledJob extends DelayedTask2 {
    public final EventSink service;

    public ScheduledJob(EventSink eventServiceHolder, ServiceContext serviceContext) {
        this.service = eventServiceHolder;
        super(serviceContext);
    }

    @Override
    public final void execute() {
        this.service.processNextRegistration();
    }
}
