package app.net.client

import android.content.Context
import app.frames.CacheMatch
import app.frames.HttpClient
import java.io.File

/** Makes the HTTP client of app.net.fetch.CachedHttpFetcher, with its disk cache in the app's cache directory. */
object HttpClientFactory {
    @JvmStatic
    fun create(context: Context): HttpClient {
        val cache = CacheMatch(File(context.cacheDir, "http"))
        return HttpClient.Builder().addMessageValidators(cache).cache(cache).build()
    }
}
