package app.mapping

/** How a stored entry of a web widget's resource cache stands against the widget's resource tokens. */
sealed class CacheEntryState {
    /** Its token is no longer configured, or it was cached for another value of it: its files and entry go. */
    object Obsolete : CacheEntryState()

    /** An entry without a token (from the older store): its files go, the entry is cached again when asked for. */
    object Shared : CacheEntryState()

    /** Cached for the token's current value. */
    object Current : CacheEntryState()
}
