package app.persistence

/** Preferences being changed: writable until [freeze] is called. */
class Editor(@JvmField val valueMap: MutableMap<Preferences.AddTimedTask<*>, Any> = LinkedHashMap()) : Preferences() {
    private var frozen = false

    override fun asMap(): Map<Preferences.AddTimedTask<*>, Any> = valueMap

    /** Fails once the editor has been frozen. */
    fun ensureMutable() {
        check(!frozen)
    }

    fun freeze() {
        frozen = true
    }

    operator fun <T> set(key: Preferences.AddTimedTask<T>, value: T) {
        ensureMutable()
        valueMap[key] = value as Any
    }
}
