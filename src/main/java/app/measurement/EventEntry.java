package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The stored counters of one event name of an app: how often it was logged (in all, in the current bundle, ever),
 * when it last fired, and the sampling state kept for it.
 */
public final class EventEntry {
    public final String appId;
    public final String name;
    public final long count;
    public final long bundleCount;
    public final long totalCount;
    public final long lastEventTime;
    public final long lastEventTimestamp;
    public final Long lastSampledDay;
    public final Long sampleOverride;
    public final Long sampleRate;
    public final Boolean dayChanged;

    public EventEntry(String appId, String name, long count, long bundleCount, long totalCount, long lastEventTime,
            long lastEventTimestamp, Long lastSampledDay, Long sampleOverride, Long sampleRate, Boolean dayChanged) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkArgument(count >= 0L);
        Preconditions.checkArgument(bundleCount >= 0L);
        Preconditions.checkArgument(totalCount >= 0L);
        Preconditions.checkArgument(lastEventTimestamp >= 0L);
        this.appId = appId;
        this.name = name;
        this.count = count;
        this.bundleCount = bundleCount;
        this.totalCount = totalCount;
        this.lastEventTime = lastEventTime;
        this.lastEventTimestamp = lastEventTimestamp;
        this.lastSampledDay = lastSampledDay;
        this.sampleOverride = sampleOverride;
        this.sampleRate = sampleRate;
        this.dayChanged = dayChanged == null || dayChanged ? dayChanged : null;
    }

    /** The same counters with other sampling state. */
    public final EventEntry withSampling(Long sampleOverride, Long sampleRate, Boolean dayChanged) {
        return new EventEntry(this.appId, this.name, this.count, this.bundleCount, this.totalCount, this.lastEventTime,
                this.lastEventTimestamp, this.lastSampledDay, sampleOverride, sampleRate, dayChanged);
    }

    /** The same counters, last fired at {@code timestamp}. */
    public final EventEntry withTimestamp(long timestamp) {
        return new EventEntry(this.appId, this.name, this.count, this.bundleCount, this.totalCount, timestamp,
                this.lastEventTimestamp, this.lastSampledDay, this.sampleOverride, this.sampleRate, this.dayChanged);
    }
}
