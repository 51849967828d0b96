package app.codec2

import app.validation.AppError
import responder.CommandResponder

/** Hands a command's [request] to its [responder]. */
class CommandDispatcher {
    @JvmField
    var request: Any? = null

    @JvmField
    var responder: Any? = null

    @Throws(AppError::class)
    fun handleCommand() {
        (responder as CommandResponder).respond(request)
    }
}
