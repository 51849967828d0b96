package app.crypto

/** The kinds of MAC that [MacProviderFactory] builds (and caches) a processor for. */
enum class CacheKeys {
    HMacSha3
}
