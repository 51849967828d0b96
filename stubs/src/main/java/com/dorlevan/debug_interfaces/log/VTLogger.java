// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the debug console it
// feeds cannot be had here, so what the app hands it is written to the device log (logcat).
package com.dorlevan.debug_interfaces.log;

import android.util.Log;

import com.dorlevan.debug_interfaces.LogLevel;
import com.dorlevan.debug_interfaces.LogSource;
import com.dorlevan.debug_interfaces.LogType;

/** Takes one log entry: its kind, level and source, its content (JSON or text) and what it is about. */
public interface VTLogger {
    default void saveLog(LogType type, LogLevel level, LogSource source, String content, String description) {
        String line = type + " " + source + " " + description + ": " + content;
        if (level == LogLevel.ERROR) {
            Log.e("VTDebug", line);
        } else {
            Log.i("VTDebug", line);
        }
    }
}
