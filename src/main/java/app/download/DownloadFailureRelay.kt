package app.download

import failure.AddTimedTask

class DownloadFailureRelay(val request: DownloadRequest, val job: DownloadJob, val listener: CounterRow) {
    fun fail(error: AddTimedTask) {
        job.fail(error)
    }
}
