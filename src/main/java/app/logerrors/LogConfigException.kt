package app.logerrors

/** The log configuration parameter could not be read. */
class LogConfigException(message: String?) : Exception(message)
