package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

/**
 * Ends one exposure of an entry on the worker thread: when its last exposure ends, the time since it began is
 * reported, and when no entry is exposed any more, the time since the first began.
 */
public final class RemoveTimedTask implements Runnable {
    public final TimedEventQueue queue;
    public final String name;
    public final long time;

    public RemoveTimedTask(TimedEventQueue queue, String name, long time) {
        this.queue = queue;
        this.name = name;
        this.time = time;
    }

    @Override
    public final void run() {
        TimedEventQueue queue = this.queue;
        queue.checkOnWorkerThread();
        Preconditions.checkNotEmpty(this.name);
        Map counts = queue.pendingEntries;
        Integer count = (Integer) counts.get(this.name);
        if (count == null) {
            return;
        }
        int left = count.intValue() - 1;
        if (left != 0) {
            counts.put(this.name, Integer.valueOf(left));
            return;
        }
        ScreenTracker screens = ((AppMeasurement) queue.context).scheduler;
        AppMeasurement.requireInitialized(screens);
        SessionRecord screen = screens.getCurrentScreen(false);
        counts.remove(this.name);
        Long start = (Long) queue.lastTimes.remove(this.name);
        if (start != null) {
            queue.sendEntry(this.name, this.time - start.longValue(), screen);
        }
        if (counts.isEmpty() && queue.lastFlushTime != 0L) {
            queue.sendTimestamp(this.time - queue.lastFlushTime, screen);
            queue.lastFlushTime = 0L;
        }
    }
}
