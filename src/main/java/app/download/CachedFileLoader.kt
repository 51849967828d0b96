/*
 * Serves download requests from the local cache when a file there passes the checks, and otherwise
 * sends them out over the network. store resolves the cache path from request.key() and checks the
 * file with isValid. A usable file goes to notifyProgress, which reports batch progress and
 * completes the job with a ResourceSource. Anything else goes to httpClient together with a
 * DownloadFailureRelay.
 */
package app.download

import app.errors2.ErrorReason
import app.errors2.InvalidStateException
import org.spongycastle.asn1.esf.`SignerLocation$1`
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

class CachedFileLoader(
    val httpClient: EventListener,
    val pathResolver: ResourceStore,
    val baseDir: String
) : FileResolver {

    val parser: ProtoParser = ProtoParser(0)

    /**
     * baseDir is joined with no separator, so baseDir "/cache/" and name "a.bin" give
     * "/cache/a.bin".
     */
    override fun resolveFile(name: String): File {
        return File("$baseDir$name")
    }

    override fun isValid(request: DownloadRequest): Boolean {
        val file = resolveFile(request.key())
        val digest = MessageDigest.getInstance(ChecksumConfig.ALGORITHM)
        // A missing path or a directory gets an empty checksum and skips hashing.
        val checksum = if (!file.isFile) ""
        else {
            val `in` = FileInputStream(file)
            val buf = ByteArray(1024)
            var read = `in`.read(buf, 0, 1024)
            while (read > -1) {
                digest.update(buf, 0, read)
                read = `in`.read(buf, 0, 1024)
            }
            val hash = digest.digest()
            `in`.close()
            // Hex-encode the digest, high nibble first
            val hexDigits = HexChars.DIGITS
            val chars = CharArray(hash.size shl 1)
            var pos = 0
            for (b in hash) {
                // The mask keeps only the byte's own bits despite sign extension: byte 0xA3 (-93)
                // gives digit indices 10 and 3.
                chars[pos] = hexDigits[(b.toInt() and 0xf0) ushr 4]
                chars[pos + 1] = hexDigits[b.toInt() and 0xf]
                pos += 2
            }
            String(chars)
        }
        // A request with no expected label always passes; otherwise the hex digest must equal it
        // exactly.
        return request.setLabel == null || request.setLabel == checksum
    }

    @Throws(InvalidStateException::class)
    override fun store(request: DownloadRequest, job: DownloadJob) {
        val lastDir = `SignerLocation$1`.lastIndexOf("", 1)
        // A blank value from the resource store stops the download before any cache or network
        // work.
        if (pathResolver.getString(lastDir).isEmpty()) throw InvalidStateException(ErrorReason.INSTALL_ID_NOT_AVAILABLE)

        val existing = resolveFile(request.key())
        // Dynamic configs are reused whenever the file exists, skipping the digest check.
        if (existing.exists() && (request.kind == FileType.DYNAMIC_CONFIGS || isValid(request))) {
            notifyProgress(request, job)
            return
        }

        val f = DownloadFailureRelay(request, job, this)
        httpClient.onEvent(request.resyncToken, request.requestUrl, f)
    }

    companion object {

        @JvmStatic
        fun notifyProgress(request: DownloadRequest, job: DownloadJob) {
            job.handler.progress = 100
            val tracker = job.callback.batch
            var completedSize = 0
            if (tracker.totalSize > 0) {
                for (part in tracker.counters) completedSize += part.getCount()
                // The percentage is averaged over the batch's requests: 100 of 200 bytes with 2
                // requests gives 25.
                tracker.progressListener.onProgress((completedSize.toFloat() / tracker.totalSize * 100.0f / tracker.requests.size).toInt())
            } else {
                tracker.progressListener.onProgress(0)
            }
            val type = when (request.kind) {
                FileType.RESOURCES -> CacheKeys.RESOURCES_CACHED
                FileType.INITIAL_CONFIGS -> CacheKeys.INITIAL_CONFIGS_CACHED
                FileType.DYNAMIC_CONFIGS -> CacheKeys.DYNAMIC_CONFIGS
            }
            job.complete(ResourceSource(request.key(), type))
        }
    }
}
