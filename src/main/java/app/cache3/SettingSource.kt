package app.cache3

/** One source of the session settings: whether sessions are reported and at what sampling rate (null: not set). */
interface SettingSource {
    fun value(): Boolean?

    fun rate(): Double?

    /** Brings the settings up to date. */
    suspend fun refresh()
}
