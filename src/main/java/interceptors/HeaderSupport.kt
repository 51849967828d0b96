package interceptors

import app.frames.Defaults
import app.frames.Headers
import app.frames.Response2
import app.frames.UrlSpec

/** What HeaderInterceptor does with response headers. */
object HeaderSupport {
    /** The request method and the header names and value read below; hidden in the app, blank here. */
    private const val HEAD = ""
    private const val CONTENT_LENGTH = ""
    private const val TRANSFER_ENCODING = ""
    private const val CHUNKED = ""

    /** Hands the cookies of [headers] to [store]; the [Defaults] store keeps none. */
    @JvmStatic
    fun receiveHeaders(store: Defaults, url: UrlSpec, headers: Headers) {
    }

    /** Whether [response] has a body: a HEAD request's, 1xx, 204 and 304 responses have none unless a length says so. */
    @JvmStatic
    fun hasBody(response: Response2): Boolean {
        if (response.request.method == HEAD) return false
        val code = response.code
        if ((code < 100 || code >= 200) && code != 204 && code != 304) return true
        val length = response.header(CONTENT_LENGTH)?.toLongOrNull() ?: -1L
        return length != -1L || CHUNKED.equals(response.header(TRANSFER_ENCODING), ignoreCase = true)
    }
}
