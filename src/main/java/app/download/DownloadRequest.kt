package app.download

class DownloadRequest(
    val groupId: Int,
    val itemId: Int,
    val fileName: String,
    val checksum: String,
    val kind: ConfigStore,
    val destination: String,
    val priority: Int
) {
    fun key(): String = java.lang.StringBuilder().apply {
        append(groupId)
        append(itemId)
        append(kind.code)
    }.toString()
}
