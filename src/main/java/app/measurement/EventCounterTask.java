/*
 * Counts event names on the queue's worker thread, using the queue's pendingEntries map. Each new
 * name records its timestamp in lastTimes. The first name counted into an empty map also sets the
 * queue's lastFlushTime. At most 100 distinct names are kept, and a new name beyond that is
 * dropped with a warning.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import strings.CharTable;

public final class EventCounterTask implements Runnable {
    public final String dispatch;
    public final long getAppInstanceId;
    public final TimedEventQueue logEvent;

    public EventCounterTask(TimedEventQueue timedEventQueue, String name, long timestamp) {
        this.dispatch = name;
        this.getAppInstanceId = timestamp;
        this.logEvent = timedEventQueue;
    }

    @Override
    public final void run() {
        TimedEventQueue timedEventQueue = this.logEvent;
        timedEventQueue.checkOnWorkerThread();
        String name = this.dispatch;
        Preconditions.checkNotEmpty(name);
        Map counts = timedEventQueue.pendingEntries;
        // An empty map means this event starts a new count window, so its timestamp becomes
        // lastFlushTime.
        if (counts.isEmpty()) {
            timedEventQueue.lastFlushTime = this.getAppInstanceId;
        }
        Integer num = (Integer) counts.get(name);
        if (num != null) {
            // A repeated name only increments its count, and its first-seen time in lastTimes
            // stays as it was.
            counts.put(name, Integer.valueOf(num.intValue() + 1));
        } else if (counts.size() >= 100) {
            AppLogger appLogger = ((AppMeasurement) timedEventQueue.context).logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logWriter = appLogger.warnLogger;
            int endsWith = SecP192K1Field$1.endsWith();
            logWriter.log(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0
                    ? CharTable.decryptString(124, 24, "") : "",
                    4, 73));
        } else {
            counts.put(name, Integer.valueOf(1));
            timedEventQueue.lastTimes.put(name, Long.valueOf(this.getAppInstanceId));
        }
    }
}
