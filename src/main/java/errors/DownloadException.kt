package errors

/** A download that could not be started or finished. */
class DownloadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
