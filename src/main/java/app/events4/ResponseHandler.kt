/*
 * Receives the outcome of a launcher-flow read. It logs the COUNT and TIMEOUT entries that are
 * numeric together with the error code, then reports the result code to the request's callback.
 * submit persists an InlineAsset built from the request.
 */
package app.events4

import callback.Callback
import app.config9.AppComponents
import app.config9.ErrorCode
import app.jalvolia.JalvoLiaResults
import app.loader.InlineAsset

class ResponseHandler : Callback {

    val context: RequestContext
    val listener: ErrorCode

    constructor(context: RequestContext, errorCode: ErrorCode) {
        this.context = context
        listener = errorCode
    }

    override fun onResult(result: JalvoLiaResults.ResultCode, status: String?, detail: String?) {
        val requestContext = context
        val values = requestContext.values
        val errorCode = listener
        // Entries that do not parse as Int are skipped, so a COUNT of "3" logs with size 3 while
        // "abc" logs nothing.
        val size = values?.get(ImageCallback.COUNT.ordinal)?.toIntOrNull()
        if (size != null) {
            AppComponents.instance.imageLogger.logError(errorCode, size, detail)
        }
        val timeout = values?.get(ImageCallback.TIMEOUT.ordinal)?.toIntOrNull()
        if (timeout != null) {
            AppComponents.instance.imageLogger.logError(errorCode, timeout, detail)
        }
        requestContext.callback?.onIndex(result.code)
    }

    fun submit(first: String, second: String, third: String, fourth: String) {
        val requestContext = context
        // The first two arguments are passed to InlineAsset in swapped order.
        InlineAsset(
            second,
            first,
            third,
            requestContext.labels,
            requestContext.callback,
            requestContext.values?.get(ImageCallback.LABEL.ordinal) ?: ""
        ).persist()
    }
}
