/*
 * Computes the next upload attempt time as the clock's current time plus a delay that starts at
 * the initial backoff setting, doubles once for each count above one, and is capped at the maximum
 * setting. The constructor starts the count at 1 and computes an initial attempt time from it.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class UploadBackoff {
    
    public final AppContext2 context;
    
    public int backoffCount;
    
    public long nextAttemptTime;

    public UploadBackoff(AppContext2 eventBatchProcessor) {
        this.context = eventBatchProcessor;
        this.backoffCount = 1;
        this.nextAttemptTime = computeNextAttempt();
    }

    public final long computeNextAttempt() {
        long delay;
        long maxDelay;
        AppContext2 eventBatchProcessor = this.context;
        Preconditions.checkNotNull(eventBatchProcessor);
        delay = (Long) SettingsRegistry.initialBackoff.resolve(null);
        maxDelay = (Long) SettingsRegistry.maxBackoff.resolve(null);
        // double the delay once per previous attempt, up to the limit
        for (int i = 1; i < this.backoffCount; i++) {
            delay = delay + delay;
            if (delay >= maxDelay) {
                break;
            }
        }
        return eventBatchProcessor.getClock().currentTimeMillis() + Math.min(delay, maxDelay);
    }
}
