package logging.registry

import logging.LogHub
import logging.appenders.LogAppender

/** Puts the log hub's own appenders among its listeners, each under its name. */
object HandlerRegistry {
    fun register(appender: LogAppender) {
        LogHub.listeners[appender.name] = appender
    }
}
