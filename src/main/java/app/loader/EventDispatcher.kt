package app.loader

import app.config9.ErrorCode
import app.events4.RequestContext
import app.jalvolia.JalvoLiaResults
import callback.Callback

/**
 * Hands the outcome of a liveness session back to the screen that asked for it: on success the result value
 * and the server's response, otherwise the result code.
 */
class EventDispatcher(val context: RequestContext, val source: ErrorCode?) : Callback {
    override fun onResult(code: JalvoLiaResults.ResultCode, message: String, body: String) {
        val listener = context.callback ?: return
        if (code == JalvoLiaResults.ResultCode.SUCCESS) {
            listener.onNames(arrayListOf(message, body))
        } else {
            listener.onIndex(code.code)
        }
    }
}
