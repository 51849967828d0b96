package app.core

/**
 * The outcome of the startup checks: [run] runs each registered check, and a check that fails stores its code
 * and message parts as values (AppController reads them by their numeric keys and stops the start when set).
 */
class StartupConfig {

    private val values = HashMap<String, String>()

    /** The startup checks, run in order; each may store values. */
    @JvmField
    val checks = ArrayList<(StartupConfig) -> Unit>()

    fun run() {
        values.clear()
        for (check in checks) {
            check(this)
        }
    }

    fun getValue(key: String): String = values[key] ?: ""

    fun setValue(key: String, value: String) {
        values[key] = value
    }

    companion object {
        private val instance = StartupConfig()

        @JvmStatic
        fun get(): StartupConfig = instance
    }
}
