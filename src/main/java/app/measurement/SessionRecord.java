/*
 * Plain holder for a session's app id, origin, timestamp, sticky flag and duration; active is the
 * only field that can change.
 */
package app.measurement;

public final class SessionRecord {
    public final String appId;
    public final String origin;
    public final boolean sticky;
    public final long timestamp;
    public final long durationMillis;
    public boolean active;

    /**
     * active always starts false, and both constructors set it through this one.
     */
    public SessionRecord(String appId, String origin, long timestamp, boolean sticky, long durationMillis) {
        this.appId = appId;
        this.origin = origin;
        this.timestamp = timestamp;
        this.active = false;
        this.sticky = sticky;
        this.durationMillis = durationMillis;
    }

    /**
     * Shortcut for a non-sticky record with a zero duration.
     */
    public SessionRecord(String appId, String origin, long timestamp) {
        this(appId, origin, timestamp, false, 0);
    }
}
