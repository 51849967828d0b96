package app.upload

/** Whether a fetched report came with files, as its tracking parameter says. */
enum class AttachmentState(@JvmField val value: String) {
    WITH_FILES("with_files"),
    WITHOUT_FILES("without_files")
}
