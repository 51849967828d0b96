package app.bridge3

import app.config9.ConfigSource

/**
 * The lambdas' cache of the module of [config] (by its name): values saved with a time to live in seconds (none
 * when not above 0), kept for the process so that later runs of the module's lambdas read them.
 * [repository] is the context store of the run that made it.
 */
class AddTimedTask(val config: ConfigSource, val repository: ContextRepository?) {

    private val entries: HashMap<String, Pair<Any, Long>>
        get() = stores.getOrPut(config.getName() ?: "") { HashMap() }

    fun put(key: String, value: Any, timeToLive: Int) {
        synchronized(stores) {
            val expiry = if (timeToLive > 0) System.currentTimeMillis() + timeToLive * 1000L else Long.MAX_VALUE
            entries[key] = value to expiry
        }
    }

    /** The value saved under [key], null when there is none or its time is up. */
    fun get(key: String): Any? = synchronized(stores) {
        val entry = entries[key] ?: return null
        if (entry.second < System.currentTimeMillis()) {
            entries.remove(key)
            null
        } else entry.first
    }

    fun remove(key: String) {
        synchronized(stores) { entries.remove(key) }
    }

    fun clear() {
        synchronized(stores) { entries.clear() }
    }

    companion object {
        private val stores = HashMap<String, HashMap<String, Pair<Any, Long>>>()
    }
}
