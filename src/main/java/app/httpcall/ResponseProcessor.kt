/*
 * Turns a finished HTTP response or an I/O failure into a status stored on the ListenerHub. A
 * successful response with a body has its bytes read into the ProgressSnapshot and each listener's
 * onComplete called; every other code is mapped to a status and listeners are notified once.
 */
package app.httpcall

import app.listeners.ListenerHub
import app.measurement.ErrorMapper
import app.status.StatusCode
import java.io.IOException
import app.frames.Response2
import app.verify.HashTables

class ResponseProcessor(
    val errorMapper: ErrorMapper,
    val statusMapper: HashTables,
    val listener: ListenerHub
) {
    /**
     * Reports an I/O failure to the listeners.
     */
    fun onFailure(exception: IOException) {
        listener.error = ErrorMapper.mapIoException(exception)
        listener.notifyListeners()
    }

    fun handleResponse(response: Response2, progress: ProgressSnapshot) {
        val successful = response.isSuccessful
        val body = response.body
        val hasBody = successful && body != null
        val code = response.code

        // Maps the response code to a status
        val status = when {
            // The order of branches matters: exact codes come before their ranges, so 404 gives
            // Entry5 while 418 gives Entry8, and a successful response without a body, or any code
            // outside 300 to 599, falls to Entry14.
            hasBody -> StatusCode.Entry0(code)
            code in 300..399 -> StatusCode.Entry1(code)
            code == 400 -> StatusCode.Entry2(code)
            code == 401 -> StatusCode.Entry3(code)
            code == 403 -> StatusCode.Entry4(code)
            code == 404 -> StatusCode.Entry5(code)
            code == 405 -> StatusCode.Entry6(code)
            code == 422 -> StatusCode.Entry7(code)
            code in 400..499 -> StatusCode.Entry8(code)
            code == 500 -> StatusCode.Entry9(code)
            code == 502 -> StatusCode.Entry10(code)
            code == 503 -> StatusCode.Entry11(code)
            code == 504 -> StatusCode.Entry12(code)
            code in 500..599 -> StatusCode.Entry13(code)
            else -> StatusCode.Entry14(code)
        }

        listener.error = status

        if (status is StatusCode.Entry0) {
            // Both the response and its body are closed after reading, whether reading succeeds or
            // fails.
            response.use {
                body?.use {
                    try {
                        progress.data = body.bytes()
                        // Listeners are copied to a set first, so a listener that changes the list
                        // during onComplete does not disturb the loop, and duplicates are called
                        // once.
                        listener.listeners.toSet().forEach { it.onComplete(listener) }
                    } catch (exception: IOException) {
                        onFailure(exception)
                    }
                }
            }
            // Returning here keeps the success path from also calling notifyListeners.
            return
        }
        listener.notifyListeners()
    }
}
