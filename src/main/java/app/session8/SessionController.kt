package app.session8

import app.accessibility2.AccessibilityPresenter
import app.repository.GatewayRepository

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

    companion object {
        @JvmField
        var instance: SessionController? = null
    }
}
