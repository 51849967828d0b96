/*
 * Suspending function object that runs one versioned load and pairs its result with the flag it
 * was given, turning any thrown error into a LoadError.
 */
package retry

class RetryLambda(
    private val loader: VersionedLoader<Any>,
    private val fallbackVersion: Int,
) : suspend (Boolean) -> Pair<LoadResult<Any>, Boolean> {
    override suspend operator fun invoke(
        useStoredVersion: Boolean,
    ): Pair<LoadResult<Any>, Boolean> {
        return try {
            // The input flag is returned unchanged beside the load result.
            Pair(loader.load(useStoredVersion), useStoredVersion)
        } catch (t: Throwable) {
            // A failed load reports the stored version when asked to, otherwise the fallback.
            val version = if (!useStoredVersion) {
                fallbackVersion
            } else {
                loader.versionStore.getVersion()
            }
            Pair(
                LoadError(t, version), useStoredVersion
            )
        }
    }
}
