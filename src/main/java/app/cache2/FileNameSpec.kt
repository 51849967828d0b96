package app.cache2

/** How a cached artifact is stored: a zip archive or plain content; [extension] ends its file name. */
enum class FileNameSpec {
    ZIP,
    PLAIN;

    val extension: String
        get() = name.lowercase()
}
