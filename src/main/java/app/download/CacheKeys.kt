package app.download

/** How a file of a plan came to be in place: found in the cache or fetched, per [FileType]; deltas are one case. */
enum class CacheKeys {
    RESOURCES_CACHED,
    RESOURCES_FETCHED,
    INITIAL_CONFIGS_CACHED,
    INITIAL_CONFIGS_FETCHED,
    DYNAMIC_CONFIGS
}
