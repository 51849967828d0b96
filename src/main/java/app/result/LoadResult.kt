package app.result

/**
 * What loading an artifact gave: its [data] (the bytes of plain content, or the entries of a zip archive by name) and
 * the cache [key] when it was read back from the cache.
 */
class LoadResult(@JvmField val data: Any?, @JvmField val key: String?)
