package app.loglevels

/** The info level of a log entry (LogHolder maps it by its name to LogLevel2.INFO). */
object InfoLevel
