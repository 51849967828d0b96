package app.measurement;

import android.app.ActivityManager;
import android.os.Bundle;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Starts and extends sessions: a session that has been idle longer than the session timeout (AppPrefs.isExpired)
 * is marked to end, and the next activity starts a new one, which records its id (the start time in seconds) as a
 * user property and logs the session start event.
 */
public final class ReferrerTimer {
    public final MeasurementTimers timers;

    public ReferrerTimer(MeasurementTimers timers) {
        this.timers = timers;
    }

    /** When the session expired while the app is in the foreground, starts a new one now. */
    public final void cancel() {
        MeasurementTimers timers = this.timers;
        timers.checkOnWorkerThread();
        AppMeasurement app = (AppMeasurement) timers.context;
        AppPrefs prefs = app.sessionTracker;
        AppMeasurement.requireInitialized(prefs);
        long now = app.clock.currentTimeMillis();
        if (prefs.isExpired(now)) {
            prefs.enabledSetting.setValue(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                AppLogger logger = app.logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.log(SignerLocation$1.lastIndexOf("", 3));
                start(now, false);
            }
        }
    }

    /** Activity at `time` on behalf of the app: extends the session, or starts one when it had ended. */
    public final void schedule(long time) {
        update(time, true);
    }

    /** An activity resumed at `time`: extends the session, or starts one when it had ended. */
    public final void record(long time) {
        update(time, false);
    }

    private void update(long time, boolean extended) {
        MeasurementTimers timers = this.timers;
        timers.checkOnWorkerThread();
        timers.prepare();
        AppMeasurement app = (AppMeasurement) timers.context;
        AppPrefs prefs = app.sessionTracker;
        AppMeasurement.requireInitialized(prefs);
        if (prefs.isExpired(time)) {
            prefs.enabledSetting.setValue(true);
        }
        prefs.minInterval.setValue(time);
        if (prefs.enabledSetting.getValue()) {
            start(time, extended);
        }
    }

    private void start(long time, boolean extended) {
        MeasurementTimers timers = this.timers;
        timers.checkOnWorkerThread();
        AppMeasurement app = (AppMeasurement) timers.context;
        if (!app.isMeasurementActive()) {
            return;
        }
        AppPrefs prefs = app.sessionTracker;
        prefs.minInterval.setValue(time);
        AppLogger logger = app.logger;
        AppMeasurement.requireInitialized(logger);
        logger.verboseLogger.logWithArg(app.clock.elapsedRealtime(), SignerLocation$1.lastIndexOf("", 4));
        long sessionId = time / 1000L;
        EventSink sink = app.eventProcessor;
        AppMeasurement.requireInitialized(sink);
        String origin = DVCSConstructionException$1.toString(4, "");
        String idName = DVCSConstructionException$1.toString(3, "");
        sink.sendUserProperty(time, sessionId, origin, idName);
        prefs.elapsedTimer.setValue(sessionId);
        prefs.enabledSetting.setValue(false);
        Bundle params = new Bundle();
        params.putLong(idName, sessionId);
        if (extended) {
            params.putLong(DVCSConstructionException$1.toString(3, ""), 1L);
        }
        sink.logEventNow(origin, DVCSConstructionException$1.toString(2, ""), params);
    }
}
