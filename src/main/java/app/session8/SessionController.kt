package app.session8

import app.accessibility2.AccessibilityPresenter
import app.expression.lookup.LogLevel2
import app.repository.GatewayRepository
import logging.LogHolder

/**
 * The device session: the gateway its requests go through, the checks of the values it receives, the device serial
 * ([host]) and where its step sequence stands ([port], the next step; [synced] once a batch was applied).
 */
class SessionController {
    @JvmField
    var pending: Boolean = false

    @JvmField
    var context: Any? = null

    @JvmField
    var callback: GatewayRepository? = null

    @JvmField
    var preferences: AccessibilityPresenter? = null

    @JvmField
    var host: String? = null

    @JvmField
    var port: Int = 0

    @JvmField
    var synced: Boolean = false

    /** The numbered records the session's steps read and write. */
    @JvmField
    val eventLog: EventLog = EventLog()

    /** The code and text a step stopped the sequence with (0 while none did). */
    @JvmField
    var stopCode: Int = 0

    @JvmField
    var stopText: String = ""

    /** Stops the step sequence with a code and its text. */
    fun connect(code: Int, text: String) {
        stopCode = code
        stopText = text
    }

    /** Logs a status number of the session (the length of a record it read). */
    fun logStatus(status: Int) {
        LogHolder.instance.log(status.toString(), null, LogLevel2.DEBUG)
    }

    companion object {
        @JvmField
        var instance: SessionController? = null
    }
}
