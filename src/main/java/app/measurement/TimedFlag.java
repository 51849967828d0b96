/*
 * Immutable record of a labelled boolean flag and the time it was stamped.
 */
package app.measurement;

public final class TimedFlag {
    public final String label;
    public final boolean enabled;
    public final long timestamp;

    public TimedFlag(long timestamp, String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
