package app.logging

import app.expression.lookup.ErrorLevel
import app.expression.lookup.LogLevel
import java.util.concurrent.ConcurrentMap

/**
 * Where the screens send their log lines and errors.
 */
interface Reporter {
    fun logMessage(message: String, params: ConcurrentMap<String, String>?, level: LogLevel)

    fun logException(error: Throwable, level: ErrorLevel)
}
