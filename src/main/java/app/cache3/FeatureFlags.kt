package app.cache3

/** The session settings: [primary] (set locally) before [fallback] (fetched). */
class FeatureFlags(@JvmField val primary: SettingSource, @JvmField val fallback: SettingSource) {

    /** Brings both sources up to date. */
    suspend fun awaitReady() {
        primary.refresh()
        fallback.refresh()
    }

    /** The sampling rate, 1.0 when neither source sets one. */
    fun rate(): Double = primary.rate() ?: fallback.rate() ?: 1.0
}
