package app.jalvolia.capture

import app.jalvolia.JalvoLiaResults.ResultCode
import com.jalvolia.sdk.JalvoLiaSessionResult

/**
 * Reports a face scan that the server accepted to the session's callback, with the value the server
 * returned and its whole response.
 */
class JalvoLiaSessionCallback(
    val session: FaceScanSession,
    val result: JalvoLiaSessionResult,
    val value: String,
    val response: String,
) : Runnable {
    override fun run() {
        session.callback.onResult(ResultCode.SUCCESS, value, response)
    }
}
