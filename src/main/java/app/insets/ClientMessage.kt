package app.insets

import app.jalvolia.JalvoLiaResults
import callback.Callback

/**
 * Hands a session outcome without a response body to its [callback] on the thread that runs it.
 */
class ClientMessage(
    val callback: Callback,
    val code: JalvoLiaResults.ResultCode,
    val message: String,
    val kind: Int,
) : Runnable {
    override fun run() {
        callback.onResult(code, message, "")
    }
}
