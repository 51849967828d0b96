package app.download

class DownloadRequest(
    val downloadId: Int,
    val setId: Int,
    val resyncToken: String,
    val requestUrl: String,
    val kind: FileType,
    val setLabel: String,
    val retryCount: Int
) {
    fun key(): String = java.lang.StringBuilder().apply {
        append(downloadId)
        append(setId)
        append(kind.code)
    }.toString()
}
