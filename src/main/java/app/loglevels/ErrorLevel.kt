package app.loglevels

/** The error level of a log entry (LogHolder maps it by its name to LogLevel3.ERROR). */
object ErrorLevel
