package app.download

/**
 * The kinds of file a download plan fetches: the resources list, the initial configuration package and the dynamic
 * configuration deltas that follow it. [path] is the kind's folder in the download URL, [code] ends a request's key.
 */
enum class FileType {
    RESOURCES,
    INITIAL_CONFIGS,
    DYNAMIC_CONFIGS;

    val path: String
        get() = name.lowercase()

    val code: Int
        get() = ordinal
}
