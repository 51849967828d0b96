package app.cache.store

import java.util.concurrent.ConcurrentHashMap

/**
 * The switches of the running configuration: a value put under a preset's name (from the package's parameters)
 * wins over the preset's own default, which is computed once and kept.
 */
object CacheStore {

    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun put(name: String, value: Any?) {
        if (value == null) values.remove(name) else values[name] = value
    }

    @JvmStatic
    fun getOrCompute(preset: NamedSupplier): Boolean {
        val value = values.getOrPut(preset.name) { preset.get() ?: false }
        return when (value) {
            is Boolean -> value
            else -> value.toString().trim().toBoolean()
        }
    }
}
