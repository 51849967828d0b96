package app.measurement;

/**
 * Keeps a warning or error of the engine's log in its stored log sample (see {@link ClearableTimestampPreference#record}),
 * run on the worker queue.
 */
public final class LogRecord implements Runnable {
    public final AppLogger logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogRecord(AppLogger logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        AppPrefs settingsStore = ((AppMeasurement) this.logger.context).sessionTracker;
        if (settingsStore == null || !settingsStore.active || settingsStore.expiryTimer == null) {
            return;
        }
        String text = this.level + AppLogger.buildLogMessage(true, this.message, this.arg1, this.arg2, this.arg3);
        if (text.length() > 1024) {
            text = text.substring(0, 1024);
        }
        settingsStore.expiryTimer.record(text, 1L);
    }
}
