/*
 * Counts with a long that wraps from Long.MAX_VALUE back to 0, and logs the count through
 * LogWriter at level argument 3.
 */
package app.command;

import app.logging.LogWriter;

public final class DebugCounter implements Counter {
    public long count;

    public DebugCounter() {
    }

    @Override
    public final long getCount() {
        return this.count;
    }

    @Override
    public final void log() {
        LogWriter.write(3, Long.toString(this.count), true);
    }

    @Override
    public final long increment() {
        // At Long.MAX_VALUE the count resets to 0 rather than overflowing to Long.MIN_VALUE.
        if (this.count == Long.MAX_VALUE) {
            this.count = 0L;
        }
        else {
            ++this.count;
        }
        return this.count;
    }

    @Override
    public final String toString() {
        return "" + this.count;
    }
}
