package app.download

import app.fetch.FetchError

class DownloadJob(val request: DownloadRequest, val handler: DownloadHandler, val callback: AsyncScreen) {
    fun complete(match: ResourceSource) {
        val valid = request.kind == FileType.DYNAMIC_CONFIGS || handler.transport.isValid(request)
        if (valid) {
            val batch = callback.batch as DownloadBatch
            batch.matches.add(match)
            val latch = batch.latch
            // the batch finishes once no request is pending any more
            synchronized(latch) {
                if (--latch.remaining <= 0) {
                    latch.onFinished?.invoke()
                }
            }
        } else {
            val response = if (request.kind == FileType.RESOURCES) FetchError.SECONDARY_INVALID else FetchError.INVALID
            callback.fail(response)
        }
    }

    fun fail(error: FetchError) {
        callback.fail(error)
    }
}
