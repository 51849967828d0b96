/*
 * Carries a user property's origin, name, value and time to the worker thread. There, run passes
 * them to EventSink.sendUserProperty.
 */
package app.measurement;

/**
 * Sets a user property on the worker thread.
 */
public final class UserPropertySetTask implements Runnable {
    public final EventSink sink;
    public final String origin;
    public final String name;
    public final Object value;
    public final long time;

    public UserPropertySetTask(EventSink sink, String origin, String name, Object value, long time) {
        this.sink = sink;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.time = time;
    }

    @Override
    public final void run() {
        // The sink takes time and value first, then origin, then name, which differs from the
        // constructor's order.
        this.sink.sendUserProperty(this.time, this.value, this.origin, this.name);
    }
}
