package app.progress

import app.backoff.BackoffStrategy
import app.frames.MediaType
import app.frames.ResponseBody
import app.fs.BufferedByteSource
import app.fs.BufferedSource
import app.fs.ForwardingSource
import app.measurement.StreamFactory

class ProgressResponseBody(val delegate: ResponseBody, val progressState: BackoffStrategy) : ResponseBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun source(): BufferedByteSource = StreamFactory.wrapSource(ProgressSource(this.delegate.source()))

    inner class ProgressSource(source: BufferedByteSource) : ForwardingSource(source) {
        var bytesRead = 0L

        val contentLength = if (this@ProgressResponseBody.delegate.contentLength() == -1L) 0L else this@ProgressResponseBody.delegate.contentLength()

        override fun read(sink: BufferedSource, byteCount: Long): Long {
            val output = super.read(sink, byteCount)
            if (output != -1L) {
                bytesRead += output
            }
            val state = progressState
            val snapshot = state.snapshot
            // Percentage stays 0 when the length is unknown or the count does not fit it
            var percent = 0.0f
            if (bytesRead >= 0L) {
                if (contentLength >= 0L && contentLength >= bytesRead && (contentLength != 0L || bytesRead != 0L)) {
                    val ratio = bytesRead * 100.0f / contentLength
                    if (!ratio.isNaN() && !ratio.isInfinite()) {
                        percent = ratio
                    }
                }
            }
            snapshot.progress = percent
            val hub = state.listenerHub
            hub.store = snapshot
            for (listener in hub.listeners.toSet()) {
                listener.onProgress(hub)
            }
            return output
        }
    }
}
