package app.errors

/** Why a file action (download, save, open) failed; [errorCode] is handed to the screen engine's error callback. */
enum class ActionLookup(@JvmField val errorCode: Int) {
    DEFAULT(1),
    INVALID_ARGUMENTS(2),
    FILE_ERROR(3),
    ILLEGAL_STATE(4),
    UNEXPECTED_ERROR(5),
    DOWNLOAD_NOT_FOUND(6)
}
