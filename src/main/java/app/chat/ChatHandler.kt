package app.chat

import app.dialog.DialogAction
import app.http2.EventTracker
import app.net2.TrackingRouter

/** Follows the run of the startup hooks: tracks their start ([description]) and their end. */
class ChatHandler {

    lateinit var dialogAction: DialogAction

    /** The name of the tracked event of the hooks' run. */
    @JvmField
    var description: String = ChatHandler::class.java.simpleName

    @JvmField
    var completed = false

    /** Called once every startup hook has run. */
    fun onComplete() {
        completed = true
        TrackingRouter.sendPost(description, emptyMap(), EventTracker)
    }
}
