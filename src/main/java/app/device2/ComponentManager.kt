package app.device2

import android.content.Context
import app.config8.ConfigRefresher

/**
 * Keeps the device-check components of the app: the configuration refreshers by their preferences key, the
 * features that the configuration parameters switch, the two selections those parameters make, and the
 * buffer of log messages that the checks report.
 */
class ComponentManager(@JvmField val context: Context) {

    @JvmField
    val components: LinkedHashMap<String, ConfigRefresher> = LinkedHashMap()

    @JvmField
    val features: LinkedHashMap<String, ConfigRefresher> = LinkedHashMap()

    @JvmField
    var primarySelection: String? = null

    @JvmField
    var secondarySelection: String? = null

    /** Messages reported to the manager, oldest first. */
    @JvmField
    val buffer: ArrayList<String> = ArrayList()

    /** Takes [value] as the primary selection when it is not blank, as the secondary one is taken. */
    fun updatePrimarySelection(value: String?) {
        if (value != null && value.trim { it <= ' ' }.isNotEmpty()) {
            primarySelection = value
        }
    }

    /** Called by a refresher once it has refreshed its flags: it is kept under its preferences key. */
    fun handleEvent(refresher: ConfigRefresher) {
        synchronized(components) {
            components[refresher.prefsKey] = refresher
        }
    }

    fun updateBuffer(message: String?) {
        if (message == null) {
            return
        }
        synchronized(buffer) {
            buffer.add(message)
        }
    }
}
