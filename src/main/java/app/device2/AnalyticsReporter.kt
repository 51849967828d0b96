/*
 * Forwards log events and exceptions to the shared LogHub, converting each level enum into
 * LogHub's own level type.
 */
package app.device2

import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.expression.lookup.ErrorLevel
import logging.LogHub
import app.logging.Reporter
import app.expression.lookup.LogLevel
import java.util.concurrent.ConcurrentMap

class AnalyticsReporter : Reporter {
    override fun logMessage(eventName: String, params: ConcurrentMap<String, String>?, level: LogLevel) {
        LogHub.instance.logEvent(
            eventName,
            params,
            LogLevel2.values().find { c -> c.name == level.name } ?: LogLevel2.DEFAULT
        )
    }

    override fun logException(e: Throwable, level: ErrorLevel) {
        // Exceptions use the same name-matching lookup, with LogLevel3.DEFAULT as the fallback.
        LogHub.instance.logError(e, LogLevel3.values().find { c -> c.name == level.name }?: LogLevel3.DEFAULT)
    }
}
