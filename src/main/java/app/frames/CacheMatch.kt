package app.frames

import app.fs.BufferedSource
import app.fs.InputStreamSource
import app.fs.Timeout
import app.net.fetch.CachedHttpFetcher
import interceptors.Chain
import java.io.ByteArrayInputStream
import java.io.File

/**
 * The disk cache of an [HttpClient]: as an interceptor it writes the body of each successful response to a request
 * marked [CacheKeys.FETCH] into the file [CachedHttpFetcher.cacheFilePath] names under [storage]'s directory.
 */
class CacheMatch(directory: File) : Interceptor {
    @JvmField
    val storage = Storage(directory)

    class Storage(@JvmField val directory: File)

    override fun intercept(chain: Chain): Response2 {
        val response = chain.proceed(chain.request)
        val body = response.body
        if (chain.request.cacheKeys != CacheKeys.FETCH || !response.isSuccessful || body == null) return response
        val bytes = body.bytes()
        storage.directory.mkdirs()
        File(CachedHttpFetcher.cacheFilePath(response.request.url, this)).writeBytes(bytes)
        val copy = RealResponseBody(body.contentType(), bytes.size.toLong(), BufferedSource(InputStreamSource(ByteArrayInputStream(bytes), Timeout.NONE)))
        return Response2(response.request, response.code, response.message, response.headers, copy)
    }
}
