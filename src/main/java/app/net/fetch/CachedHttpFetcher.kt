/*
 * Fetches a URL through an HTTP client built once from the Context and reports the result as a
 * FetchOutcome. fetch builds a request tagged with the FETCH cache keys and executes it
 * synchronously. A successful response with a body has its bytes read in full, its body closed,
 * and the bytes paired with the cache file path for the request URL the response carries. Network
 * errors, unsuccessful responses and read errors are returned as Failure outcomes instead of being
 * thrown.
 */
package app.net.fetch

import android.content.Context
import app.encoding.StringUtils
import app.frames.CacheKeys
import app.frames.CacheMatch
import app.frames.HttpClient
import app.frames.Request2
import app.frames.Response2
import app.frames.UrlSpec
import app.fs.RequestMessage
import app.net.client.HttpClientFactory
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.IOException
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class CachedHttpFetcher(context: Context) : Fetcher {

	@JvmField
	val store: HttpClient = HttpClientFactory.create(context)

	override fun fetch(url: String): Fetcher.FetchOutcome {
		val client = store
		val builder = Request2.Builder()
		builder.cacheKeys(CacheKeys.FETCH)
		builder.url(url)
		val request = builder.build()
		val response: Response2
		val isSuccessful: Boolean
		try {
			response = client.newCall(request).execute()
			// The success flag is read inside the same try, so any IOException up to this point
			// becomes a Failure.
			isSuccessful = response.isSuccessful
		} catch (e: IOException) {
			return Fetcher.FetchOutcome.Failure(e)
		}

		val body = response.body
		return try {
			if (isSuccessful && body != null) {
				val bytes = body.bytes()
				body.close()
				// The key comes from the URL of the request attached to the response, not from the
				// url argument.
				val path = cacheFilePath(response.request.url, client.cache)
				Fetcher.FetchOutcome.Success(bytes, path)
			} else {
				// The body is closed on this path too, even though its content is discarded.
				body?.close()
				Fetcher.FetchOutcome.Failure(Fetcher.FetchException())
			}
		} catch (e: IOException) {
			Fetcher.FetchOutcome.Failure(e)
		}
	}

	companion object {
		// Path of the file that holds the cached response for r, or "" without a cache
		@JvmStatic
		fun cacheFilePath(r: UrlSpec, c: CacheMatch?): String {
			val seed = XorStrings.valueOf()
			// The key is the hex form of a digest of the request URL, so one URL always maps to
			// one file name.
			val k = RequestMessage.fromString(r.url)
				.digest(XorStrings.valueOf(if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 88) else "", 51, 4)).hex()
			return if (c != null) {
				// The path is the cache storage directory, a slash, the key, and a suffix appended
				// by the helper.
				val builder = StringBuilder().append(c.storage.directory.absolutePath).append('/').append(k)
				val suffixSeed = XorStrings.valueOf()
				StringUtils.appendDecoded(builder, 2, 1, if (suffixSeed * 5 % suffixSeed == 0) "" else `DVCSConstructionException$1`.toString(19, ""))
			} else {
				""
			}
		}

		@JvmField
		var instance: CachedHttpFetcher? = null

	}
}
