/*
 * Immutable holder pairing a start time and an end time with an enabled flag and a b2_2 config
 * object. The constructor takes config last, although that field is declared first.
 */
package app.measurement;

public final class EventRecord2 {
    public final com.google.android.gms.internal.measurement.b2_2 config;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;


    public EventRecord2(long startTime, long endTime, boolean enabled, com.google.android.gms.internal.measurement.b2_2 config) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.config = config;
    }
}
