package app.download

import app.fetch.FetchError

class DownloadFailureRelay(val request: DownloadRequest, val job: DownloadJob, val listener: FileResolver) {
    fun fail(error: FetchError) {
        job.fail(error)
    }
}
