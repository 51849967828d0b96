package logging.appenders

import android.util.Log

/** Writes the log lines to logcat. */
class ConsoleAppender : LogAppender() {
    override fun write(error: Boolean, line: String) {
        Log.println(if (error) Log.ERROR else Log.INFO, name, line)
    }
}
