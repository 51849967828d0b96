/*
 * Groups a request's headers, URL, method, status code, body and reassignable token.
 */
package app.payload2

data class RequestRecord(
    @JvmField val headers: Map<String, String>,
    @JvmField val url: String?,
    @JvmField val method: String?,
    @JvmField val statusCode: Int,
    @JvmField val body: String,
    @JvmField var token: String?
)
