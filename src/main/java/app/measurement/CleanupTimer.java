package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

/**
 * Keeps an elapsed-realtime mark: when a timed run started, or when opening the database last failed.
 */
public final class CleanupTimer {
    public final Clock clock;
    public long startTime;
    public long lastFailure;

    public CleanupTimer(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }
}
