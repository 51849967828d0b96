/*
 * A delayed task whose execute step only asks its event sink to load user properties.
 */
package app.measurement;

public final class ConnectionTask extends DelayedTask2 {
    public final EventSink eventManager;

    public ConnectionTask(EventSink eventManager, ServiceContext context) {
        super(context);
        this.eventManager = eventManager;
    }

    @Override
    public final void execute() {
        this.eventManager.loadUserProperties();
    }
}
