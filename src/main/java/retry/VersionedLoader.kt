package retry

/** Reads a store whose every write raises its version. */
interface VersionedLoader<T> {
    val versionStore: VersionStore

    suspend fun load(useStoredVersion: Boolean): LoadResult<T>
}

/** The version of a store's content as last written. */
fun interface VersionStore {
    suspend fun getVersion(): Int
}
