package app.mapping

import android.webkit.WebResourceRequest
import app.frames.HttpClient
import app.frames.Request2
import app.payload2.RequestRecord
import app.payload2.SignedPayload
import java.io.File
import java.net.URLConnection
import java.security.MessageDigest

/**
 * The resource cache of a web widget: the page's requests for urls that start with one of the [resources] tokens
 * are answered from files under [baseDir], fetched once and kept until the token's value changes. [store] holds
 * for each cached url (hashed) the token and value it was cached under.
 */
class WebResourceCacheHandler(
    @JvmField val store: EncryptedResourceStore,
    @JvmField val resources: Map<String, String>,
    baseDir: String
) {
    @JvmField
    val fileCache = FileCache(File(baseDir, "webresources"), store)

    /** How the entry of [hashedKey] stands against the tokens. */
    fun classify(hashedKey: String): CacheEntryState {
        val entry = store.get(hashedKey) ?: return CacheEntryState.Obsolete
        val separator = entry.indexOf('\n')
        if (separator < 0) return CacheEntryState.Shared
        val token = entry.substring(0, separator)
        return if (resources[token] == entry.substring(separator + 1)) CacheEntryState.Current else CacheEntryState.Obsolete
    }

    /** The cached answer to [request], fetching it first when it is not cached yet; null for urls of no token. */
    fun lookup(request: WebResourceRequest): SignedPayload? {
        if (!request.method.equals("GET", ignoreCase = true)) return null
        val url = request.url.toString()
        val token = resources.keys.firstOrNull { url.startsWith(it) } ?: return null
        return load(url, token)
    }

    /** Fetches the tokens that are whole urls into the cache, on a background thread. */
    fun prefetch() {
        Thread {
            for (token in resources.keys) {
                if (token.startsWith("http")) {
                    try {
                        load(token, token)
                    } catch (e: Exception) {
                        // Fetched again when the page asks for it
                    }
                }
            }
        }.start()
    }

    private fun load(url: String, token: String): SignedPayload? {
        val key = hash(url)
        val file = File(fileCache.directory, key)
        if (!file.exists() || classify(key) != CacheEntryState.Current) {
            HttpClient().newCall(Request2.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return null
                fileCache.directory.mkdirs()
                file.writeBytes(body.bytes())
            }
            store.put(key, token + '\n' + resources[token])
        }
        val mimeType = URLConnection.guessContentTypeFromName(url) ?: "application/octet-stream"
        return SignedPayload(RequestRecord(emptyMap(), mimeType, "UTF-8", 200, "OK", token), file.readBytes())
    }

    /** The files of the cache, one per hashed url (with a prefix for the other files of an entry). */
    class FileCache(@JvmField val directory: File, private val store: EncryptedResourceStore) {

        fun delete(prefix: String, hashedKey: String) {
            File(directory, prefix + hashedKey).delete()
        }

        /** Deletes the files in [dir] that belong to no stored entry. */
        fun cleanup(dir: File) {
            dir.listFiles()?.forEach { file ->
                if (store.get(file.name) == null) file.delete()
            }
        }
    }

    companion object {
        @JvmStatic
        fun hash(url: String): String =
            MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
