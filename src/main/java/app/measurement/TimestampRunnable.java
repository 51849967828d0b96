package app.measurement;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.security.AppConfigUtils;

public final class TimestampRunnable implements Runnable {
    public final long timestamp;
    public final EventSink owner;

    public TimestampRunnable(EventSink owner, long timestamp) {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppMeasurement app = (AppMeasurement) owner.context;

        app.measurement.AppPrefs sessionPrefs = app.sessionTracker;
        AppMeasurement.requireInitialized(sessionPrefs);

        app.measurement.LongPreference fetchThrottle = sessionPrefs.fetchThrottle;
        long timestamp = this.timestamp;
        fetchThrottle.setValue(timestamp);

        AppLogger logger = app.logger;
        AppMeasurement.requireInitialized(logger);

        app.measurement.LogWriter debugLogger = logger.debugLogger;
        int seed = AppConfigUtils.seed();
        String decodedString = AppConfigUtils.xorShiftText(72, 6, seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(57, "") : "");
        debugLogger.logWithArg(timestamp, decodedString);
    }
}
