package app.settings

/**
 * A set of settings the flows are given, named by its kind (the number its creator passes: the controller's own
 * configuration, the log parser's, the sources of numbers and switches of the measurement settings).
 */
class AppSettings(@JvmField val kind: Int) {
    override fun toString(): String = "AppSettings($kind)"
}
