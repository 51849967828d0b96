package app.httpcall

/** How far a request's response body has come: the share read so far and the body's size once known. */
class ProgressSnapshot {
    var progress: Float = 0f

    var totalBytes: Long? = null
}
