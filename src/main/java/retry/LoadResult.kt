package retry

/** What reading a versioned store gave: here only the failure, with the version it was read at. */
sealed class LoadResult<T>

class LoadError<T>(@JvmField val error: Throwable, @JvmField val version: Int) : LoadResult<T>()
