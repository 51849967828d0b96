/*
 * Abstract API error with two variants: one carrying only a message, one also wrapping a cause.
 */
package app.network2

abstract class ApiException2(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {

    class SimpleApiException(message: String) : ApiException2(message, null)

    class WrappedApiException(message: String?, cause: Throwable?) : ApiException2(message, cause)
}
