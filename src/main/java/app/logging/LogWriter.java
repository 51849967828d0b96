package app.logging;

import android.util.Log;

/** Writes a line to the system log at the given priority (android.util.Log levels) when enabled. */
public final class LogWriter {
    private LogWriter() {
    }

    public static void write(int priority, String message, boolean enabled) {
        if (enabled) {
            Log.println(priority, LogWriter.class.getSimpleName(), message);
        }
    }
}
