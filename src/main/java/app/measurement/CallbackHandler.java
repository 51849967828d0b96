package app.measurement;

/**
 * Base of the measurement components: holds the service context (the AppMeasurement) that they belong to.
 */
public class CallbackHandler {
    public final ServiceContext context;

    public CallbackHandler(ServiceContext context) {
        this.context = context;
    }

    /** Throws unless called on the measurement worker thread. */
    public void checkOnWorkerThread() {
        this.context.getStore().checkThread();
    }

    /** Throws unless called on the measurement worker thread (the worker itself checks its own thread). */
    public void checkThread() {
        this.context.getStore().checkThread();
    }
}
