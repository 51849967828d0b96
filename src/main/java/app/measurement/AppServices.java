package app.measurement;

import android.util.Log;

/**
 * Tells the log formatter (EventDispatcher) whether the measurement log is read at debug level.
 */
public final class AppServices {
    public final AppMeasurement measurement;

    public AppServices(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    public final boolean isLoggable() {
        AppLogger logger = this.measurement.logger;
        return logger != null && Log.isLoggable(logger.getLogTag(), Log.DEBUG);
    }
}
