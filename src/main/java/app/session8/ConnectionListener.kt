package app.session8

import app.display.DisplaySettings
import app.messaging.MessageListener

/** A connection's listener that is also told when the connection failed: how to show it, and what. */
interface ConnectionListener : MessageListener {
    fun notifyError(mode: DisplaySettings.Mode, info: String)
}
