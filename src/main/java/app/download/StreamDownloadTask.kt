package app.download

import app.fetch.FetchError
import java.io.IOException
import java.io.InputStream

/** Writes a downloaded body to the file the resolver gives for the request, then has the resolver finish the job. */
class StreamDownloadTask(
    val resolver: FileResolver,
    val request: DownloadRequest,
    val stream: InputStream,
    val contentLength: Long,
    val job: DownloadJob,
) : Runnable {
    override fun run() {
        try {
            stream.use { input ->
                resolver.resolveFile(request.key()).outputStream().use { output -> input.copyTo(output) }
            }
            // The resolver finds the file now in place and completes the job; a file that fails its check does not
            if (resolver.isValid(request)) resolver.store(request, job) else job.fail(FetchError.INVALID)
        } catch (e: IOException) {
            job.fail(FetchError.IO_ERROR)
        }
    }
}
