/*
 * Pairs a name with the clock's elapsed-realtime reading, taken once when the object is
 * constructed.
 */
package app.measurement;

public final class TimestampedName {
    public final long createdAt;
    public final String name;

    public TimestampedName(AppContext2 eventBatchProcessor, String name) {
        this.name = name;
        this.createdAt = eventBatchProcessor.getClock().elapsedRealtime();
    }
}
