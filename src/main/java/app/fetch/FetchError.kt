package app.fetch

/**
 * Why a resource could not be downloaded.
 */
enum class FetchError {
    TIMEOUT,
    IO_ERROR,
    HTTP_ERROR,
    NOT_FOUND,
    LOOKUP_FAILED,
    INVALID,
    SECONDARY_INVALID,
    UNKNOWN
}
