package app.cache.loader

/** A value that a loader registers under its [ValueKey] and that tells whether it may be used. */
interface ResolvedValue {
    fun isValid(): Boolean

    enum class ValueKey {
        FLAGS,
        SETTINGS
    }
}
