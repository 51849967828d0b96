package app.device2

import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.logging.ErrorInfo
import logging.LogHub
import app.logging.LogSink
import app.logging.Severity
import java.util.concurrent.ConcurrentMap

class AnalyticsReporter : LogSink {
    override fun log(eventName: String, params: ConcurrentMap<String, String>, level: Severity) {
        LogHub.instance.logEvent(
            eventName,
            params,
            LogLevel2.values().find { c -> c.name == level.name } ?: LogLevel2.DEFAULT
        )
    }

    override fun report(e: Exception, level: ErrorInfo) {
        LogHub.instance.logError(e, LogLevel3.values().find { c -> c.name == level.name }?: LogLevel3.DEFAULT)
    }
}
