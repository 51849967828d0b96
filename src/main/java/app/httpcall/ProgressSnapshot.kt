package app.httpcall

/** How far a request's response body has come: the share read so far and the body once read. */
class ProgressSnapshot {
    var progress: Float = 0f

    var data: ByteArray? = null
}
