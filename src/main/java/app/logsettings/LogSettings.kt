package app.logsettings

/** The log settings the configuration sets: the parsed log configuration. */
class LogSettings {
    @JvmField
    var config: Map<String, String>? = null
}
