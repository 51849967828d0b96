/*
 * Declares a single fetch operation whose outcome is either the fetched bytes with a cache path or
 * the exception that made it fail.
 */
package app.net.fetch

interface Fetcher {

	fun fetch(url: String): FetchOutcome

	sealed class FetchOutcome {
		class Success(@JvmField val bytes: ByteArray, @JvmField val path: String) : FetchOutcome()
		class Failure(@JvmField val exception: Exception) : FetchOutcome()
	}

	class FetchException : Exception()
}
