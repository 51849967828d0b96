package app.connection;

/**
 * A connection to a described endpoint whose state changes under a lock; listeners wait on the lock for a change.
 */
public class GuardedValue {
    public static final int DISCONNECTED = 1;
    public static final int CONNECTED = 2;

    public final Object lock = new Object();
    public final Object descriptor;
    public int state = DISCONNECTED;
    public Object connection;

    public GuardedValue(Object descriptor) {
        this.descriptor = descriptor;
    }

    public final boolean isConnected() {
        synchronized (this.lock) {
            return this.state == CONNECTED && this.connection != null;
        }
    }

    /** Drops the connection; the state is left for the caller to report. */
    public final void disconnect() {
        synchronized (this.lock) {
            this.connection = null;
        }
    }

    /** Wakes the threads waiting on the lock for a state change. */
    public final void notifyStateChanged() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }
}
