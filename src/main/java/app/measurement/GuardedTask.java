/*
 * Base for a task that is started exactly once. start runs execute2, then increments the context's
 * retryCount2 and marks the task started. ensureStarted throws until that has happened.
 * Constructing the task increments the context's retryCount.
 */
package app.measurement;

public abstract class GuardedTask extends ContextHolder {
    public boolean started;

    public GuardedTask(AppContext2 processor) {
        super(processor);
        this.context.retryCount++;
    }

    public final void ensureStarted() {
        if (!this.started) {
            int seed = StringDecoder.seed();
            throw new IllegalStateException(StringDecoder.decode(44, 5,
                    seed * 2 % seed == 0 ? ""
                    : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 16, 120)));
        }
    }

    public abstract void execute2();

    /** Throws unless called on the measurement worker thread. */
    public final void ensureReady() {
        this.context.getStore().checkThread();
    }

    public final void start() {
        // A second call to start throws IllegalStateException instead of running execute2 again.
        if (this.started) {
            int seed = StringDecoder.seed();
            throw new IllegalStateException(StringDecoder.decode(122, 1,
                    seed * 4 % seed != 0 ? StringDecoder.decode(19, 65, "") : ""));
        } else {
            this.execute2();
            this.context.retryCount2++;
            // started is set only after execute2 returns, so an exception thrown in execute2
            // leaves the task still startable.
            this.started = true;
        }
    }
}
