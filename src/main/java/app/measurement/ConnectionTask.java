package app.measurement;

public final class ConnectionTask extends DelayedTask2 {
    public final EventManager eventManager;

    public ConnectionTask(EventManager eventManager, ServiceContext context) {
        super(context);
        this.eventManager = eventManager;
    }

    @Override
    public final void perform() {
        this.eventManager.loadUserProperties();
    }
}
