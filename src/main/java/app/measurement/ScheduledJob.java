package app.measurement;

public final class ScheduledJob extends DelayedTask2 {
    public final EventManager service;

    public ScheduledJob(EventManager eventServiceHolder, ServiceContext serviceContext) {
        this.service = eventServiceHolder;
        super(serviceContext);
    }

    @Override
    public final void execute() {
        this.service.processNextRegistration();
    }
}
