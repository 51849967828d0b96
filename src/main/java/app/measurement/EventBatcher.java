/*
 * Gathers events into one batch and keeps their timestamps in a parallel list. An event is taken
 * only while it shares the first event's hour and the settings' size and count limits allow it.
 * tryAddEvent returns false when an event is refused or when the batch has just reached its count
 * limit. The two lists and totalSize grow together and only on acceptance.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class EventBatcher {
    public com.google.android.gms.internal.measurement.m2_2 batch;
    public final AppContext2 configStore;
    public ArrayList events;
    public ArrayList timestamps;
    /**
     * Running sum of d() over the accepted events. It is compared with the chunk size before each
     * add.
     */
    public long totalSize;

    public EventBatcher(AppContext2 eventBatchProcessor) {
        super();
        this.configStore = eventBatchProcessor;
    }

    // Adds the event while it falls in the same hour as the first one and the size and count limits allow it;
    // returns whether more events may follow.
    public final boolean tryAddEvent(long timestamp, com.google.android.gms.internal.measurement.b2_2 event) {
        Preconditions.checkNotNull(event);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Events are grouped by whole hours of u(). For example, u() values 7,200,000 and
        // 10,799,999 both give hour 2 and fit together, while 10,800,000 gives hour 3 and is
        // refused.
        if (!this.events.isEmpty() && !(((com.google.android.gms.internal.measurement.b2_2) this.events.get(0)).u() / 1000L / 60L / 60L == event.u() / 1000L / 60L / 60L)) {
            return false;
        }
        long size = this.totalSize + event.d();
        boolean z = this.configStore.getFlags().evalBoolean(null, SettingsRegistry.sharedFlag);
        AppContext2 eventBatchProcessor = this.configStore;
        // With the flag on, the first event is accepted whatever its size, so an oversized event
        // can still form a batch alone. With the flag off, any event that brings the total to the
        // chunk size or more is refused.
        if (z) {
            if (!this.events.isEmpty()) {
                eventBatchProcessor.getFlags();
                if (size >= Math.max(0, ((Integer) SettingsRegistry.chunkSize.resolve(null)).intValue())) {
                    return false;
                }
            }
        } else {
            eventBatchProcessor.getFlags();
            // A negative chunk size is clamped to 0, so every size check fails and no event passes
            // this branch.
            if (size >= Math.max(0, ((Integer) SettingsRegistry.chunkSize.resolve(null)).intValue())) {
                return false;
            }
        }
        // The event is stored even if it fills the count limit. The false returned below only
        // stops further adds.
        this.totalSize = size;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int count = this.events.size();
        eventBatchProcessor.getFlags();
        // The count limit is at least 1. For example, with a batch size of 3, the third accepted
        // event is stored and false is returned.
        if (count >= Math.max(1, ((Integer) SettingsRegistry.batchSize.resolve(null)).intValue())) {
            return false;
        }
        return true;
    }
}
