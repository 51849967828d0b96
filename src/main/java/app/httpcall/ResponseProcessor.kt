package app.httpcall

import app.listeners.ListenerHub
import app.measurement.ErrorMapper
import app.responses.StatusMapper
import app.status.HttpStatus
import java.io.IOException
import app.frames.B_2

class ResponseProcessor(
    val errorMapper: ErrorMapper,
    val statusMapper: StatusMapper,
    val listener: ListenerHub
) {
    /**
     * Reports an I/O failure to the listeners.
     */
    fun onFailure(exception: IOException) {
        listener.error = errorMapper.mapIoException(exception)
        listener.notifyListeners()
    }

    fun handleResponse(response: B_2, progress: ProgressSnapshot) {
        val successful = response.e()
        val body = response.g
        val hasBody = successful && body != null
        val code = response.d

        // Maps the response code to a status
        val status = when {
            hasBody -> HttpStatus.Success(code)
            code in 300..399 -> HttpStatus.Redirect(code)
            code == 400 -> HttpStatus.BadRequest(code)
            code == 401 -> HttpStatus.Unauthorized(code)
            code == 403 -> HttpStatus.Forbidden(code)
            code == 404 -> HttpStatus.NotFound(code)
            code == 405 -> HttpStatus.MethodNotAllowed(code)
            code == 422 -> HttpStatus.UnprocessableEntity(code)
            code in 400..499 -> HttpStatus.ClientError(code)
            code == 500 -> HttpStatus.InternalServerError(code)
            code == 502 -> HttpStatus.BadGateway(code)
            code == 503 -> HttpStatus.ServiceUnavailable(code)
            code == 504 -> HttpStatus.GatewayTimeout(code)
            code in 500..599 -> HttpStatus.ServerError(code)
            else -> HttpStatus.UnexpectedCode(code)
        }

        listener.error = status

        if (status is HttpStatus.Success) {
            response.use {
                body?.use {
                    try {
                        progress.totalBytes = body.b()
                        listener.listeners.toSet().forEach { it.onChanged(listener) }
                    } catch (exception: IOException) {
                        onFailure(exception)
                    }
                }
            }
            return
        }
        listener.notifyListeners()
    }
}
