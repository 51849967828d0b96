package responder

import app.validation.AppError
import codec.Argument

/** Answers a dispatched command's [listener] with the [argument]'s code. */
class CommandResponder(@JvmField val listener: (Any?) -> Unit, @JvmField val argument: Argument) {
    @Throws(AppError::class)
    fun respond(request: Any?) {
        if (request == null) {
            throw AppError(argument.code.toString())
        }
        listener(argument.code)
    }
}
