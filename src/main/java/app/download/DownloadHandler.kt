package app.download

import errors.DownloadException

class DownloadHandler(val transport: FileResolver) : Counter {
    var progress: Int = 0

    @Throws(DownloadException::class)
    override fun process(request: DownloadRequest, callback: AsyncScreen) {
        val job = DownloadJob(request, this, callback)
        transport.store(request, job)
    }

    override fun getCount(): Int = progress
}
