/*
 * Reports elapsed time per tracked entry as events. lastTimes holds each entry's last timestamp
 * and lastFlushTime the time of the last flush that had entries. scheduleAdd and scheduleRemove
 * log and drop empty ids, and otherwise post a task to the worker pool's foreground queue.
 * flushAll sends one event per entry, then one overall event, then resets every timestamp to the
 * flush time. Each sender drops its event with a verbose log when there is no screen record or the
 * duration is under 1000.
 */
package app.measurement;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Set;

import app.security.Codec;
import app.text.CharTable;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TimedEventQueue extends InitializingComponent {
    public final ArrayMap pendingEntries = new ArrayMap<>();
    /**
     * Keys are read back as String and values as Long, so only those types may be stored here.
     */
    public final ArrayMap lastTimes = new ArrayMap<>();
    /**
     * Base for the overall duration sent by flushAll. It moves only when at least one entry is
     * tracked.
     */
    public long lastFlushTime;

    public TimedEventQueue(AppMeasurement measurement) {
        super(measurement);
    }

    
    public final void scheduleAdd(long time, String entryId) {
        AppMeasurement binder = (AppMeasurement) context;
        // A null or empty id is logged as an error and nothing is posted.
        if (entryId == null || entryId.length() == 0) {
            AppMeasurement.requireInitialized(((AppMeasurement) context).logger);
            int readerIndex2 = XorStrings.valueOf();
            ((AppMeasurement) context).logger.errorLogger.log(XorStrings.valueOf(readerIndex2 * 5 % readerIndex2 == 0 ? "" : CharTable.pick(81, 85, ""), 26, 3));
            return;
        }
        AppMeasurement.requireInitialized(binder.workerPool);
        // This only queues an EventCounterTask. The maps are not touched here.
        binder.workerPool.postToForeground(new EventCounterTask(this, entryId, time));
    }

    
    public final void scheduleRemove(long time, String bundleId) {
        AppMeasurement binder = (AppMeasurement) context;
        if (bundleId == null || bundleId.length() == 0) {
            AppMeasurement.requireInitialized(((AppMeasurement) context).logger);
            int readerIndex2 = SignerLocation$1.lastIndexOf();
            ((AppMeasurement) context).logger.errorLogger.log(SignerLocation$1.lastIndexOf(readerIndex2 * 4 % readerIndex2 == 0 ? "" : HashSP800DRBG$1.split("", 12), 3));
            return;
        }
        AppMeasurement.requireInitialized(binder.workerPool);
        // Removal likewise happens in the posted RemoveTimedTask, not in this method.
        binder.workerPool.postToForeground(new RemoveTimedTask(this, bundleId, time));
    }

    
    public final void flushAll(long time) {
        AppMeasurement eventBatchProcessor = (AppMeasurement) context;
        ScreenTracker sessionStorage = eventBatchProcessor.scheduler;
        AppMeasurement.requireInitialized(sessionStorage);
        // The screen record is fetched once and shared by every event in this flush. If it is
        // null, each sender logs and sends nothing.
        SessionRecord record = sessionStorage.getCurrentScreen(false);
        ArrayMap eventKeys = lastTimes;
        Set set = eventKeys.keySet();
        for (Object appId : set) {
            // Example: an entry stamped at 2000 and a flush at 5500 send a duration of 3500. An
            // entry stamped at 5000 gives 500, which the sender drops.
            sendEntry((String) appId, time - ((Long) eventKeys.get(appId)), record);
        }
        // The overall event is sent only when entries exist, because lastFlushTime is updated only
        // in that case and could otherwise be stale.
        if (!eventKeys.isEmpty()) {
            sendTimestamp(time - lastFlushTime, record);
        }
        // Must run after the sends, since they read the old timestamps that this call overwrites.
        updateTimestamps(time);
    }

    public final void sendTimestamp(long time, SessionRecord eventData) {
        AppMeasurement eventBatchProcessor = (AppMeasurement) context;
        if (eventData == null) {
            AppMeasurement.requireInitialized(eventBatchProcessor.logger);
            LogWriter logger = eventBatchProcessor.logger.verboseLogger;
            int readerIndex2 = ConfigurationProcessor.randomId();
            logger.log(ConfigurationProcessor.xorChars(5, 61, readerIndex2 * 4 % readerIndex2 == 0 ? "" : HashSP800DRBG$1.split("", 24)));
            return;
        }
        // Durations under 1000 are logged with their value and dropped: 999 is dropped and 1000 is
        // sent.
        if (time < 1000) {
            AppMeasurement.requireInitialized(eventBatchProcessor.logger);
            LogWriter logger2 = eventBatchProcessor.logger.verboseLogger;
            int readerIndex3 = ConfigurationProcessor.randomId();
            logger2.logWithArg(time, ConfigurationProcessor.xorChars(2, 96, readerIndex3 * 2 % readerIndex3 != 0 ? HashSP800DRBG$1.split("", 82) : ""));
            return;
        }
        Bundle bundle = new Bundle();
        int readerIndex4 = ConfigurationProcessor.randomId();
        bundle.putLong(ConfigurationProcessor.xorChars(4, 66, readerIndex4 * 5 % readerIndex4 != 0 ? ConfigurationProcessor.xorChars(88, 115, "") : ""), time);
        // The bundle carries the duration plus the screen details before it is handed to the event
        // sink for immediate logging.
        MeasurementBundleHelper.putScreenInfo(eventData, bundle, true);
        EventSink eventLogger = eventBatchProcessor.eventProcessor;
        AppMeasurement.requireInitialized(eventLogger);
        int readerIndex5 = ConfigurationProcessor.randomId();
        String xor3 = ConfigurationProcessor.xorChars(4, 3, readerIndex5 * 4 % readerIndex5 != 0 ? StringDecoder.decode(26, 88, "") : "");
        int readerIndex6 = ConfigurationProcessor.randomId();
        eventLogger.logEventNow(xor3, ConfigurationProcessor.xorChars(2, 33, readerIndex6 * 4 % readerIndex6 == 0 ? "" : Codec.transform(21, 110, "")), bundle);
    }

    public final void sendEntry(String entryName, long duration, SessionRecord eventData) {
        AppMeasurement eventBatchProcessor = (AppMeasurement) context;
        if (eventData == null) {
            AppMeasurement.requireInitialized(eventBatchProcessor.logger);
            LogWriter logger = eventBatchProcessor.logger.verboseLogger;
            int readerIndex2 = Codec.nextKey();
            logger.log(Codec.transform(6, 6, readerIndex2 * 4 % readerIndex2 == 0 ? "" : StringDecoder.decode(89, 34, "")));
            return;
        }
        // Same threshold as the overall event: an entry tracked for under 1000 produces no event.
        if (duration < 1000) {
            AppMeasurement.requireInitialized(eventBatchProcessor.logger);
            LogWriter logger2 = eventBatchProcessor.logger.verboseLogger;
            int readerIndex3 = Codec.nextKey();
            logger2.logWithArg(duration, Codec.transform(52, 5, readerIndex3 * 3 % readerIndex3 == 0 ? "" : XorStrings.valueOf("", 119, 77)));
            return;
        }
        Bundle bundle = new Bundle();
        int readerIndex4 = Codec.nextKey();
        // Each event bundle carries the entry name and its duration, plus the screen details added
        // next.
        bundle.putString(Codec.transform(9, 4, readerIndex4 * 4 % readerIndex4 == 0 ? "" : StringDecoder.decode(41, 19, "")), entryName);
        int readerIndex5 = Codec.nextKey();
        bundle.putLong(Codec.transform(25, 3, readerIndex5 * 3 % readerIndex5 == 0 ? "" : StringDecoder.decode(2, 47, "")), duration);
        MeasurementBundleHelper.putScreenInfo(eventData, bundle, true);
        EventSink eventLogger = eventBatchProcessor.eventProcessor;
        AppMeasurement.requireInitialized(eventLogger);
        int readerIndex6 = Codec.nextKey();
        String obj = Codec.transform(82, 2, readerIndex6 * 3 % readerIndex6 == 0 ? "" : DVCSConstructionException$1.toString(71, ""));
        int readerIndex7 = Codec.nextKey();
        eventLogger.logEventNow(obj, Codec.transform(125, 2, readerIndex7 * 5 % readerIndex7 == 0 ? "" : DVCSConstructionException$1.toString(78, "")), bundle);
    }

    public final void updateTimestamps(long timestamp) {
        ArrayMap map = lastTimes;
        Set set = map.keySet();
        // Only values of existing keys are replaced, so no entry is added or removed while the key
        // set is iterated.
        for (Object str : set) {
            map.put((String) str, Long.valueOf(timestamp));
        }
        // An empty map leaves lastFlushTime unchanged, matching the guard in flushAll.
        if (!map.isEmpty()) {
            lastFlushTime = timestamp;
        }
    }
}
