package app.device2

import android.content.Context
import app.config8.ConfigRefresher
import app.config8.RootChecker
import app.config8.RootDetector
import app.config8.TouchGate
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Keeps the device-check components of the app: the configuration refreshers that have run, by class, the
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

    init {
        // The device checks that the configuration's parameters switch (AppController.load): the root check, the hook
        // check and the touch gate. Their configuration names are hidden strings (blank here). Each reports to this
        // manager and runs once now, in the mode that the last configuration left in the preferences.
        val name = `DVCSConstructionException$1`.toString(0, "")
        for (check in arrayOf(RootChecker(context, name, name, name, name, name, name, name, name, name),
                RootDetector(context, name, name, name, name, name, name, name, name, name), TouchGate(context))) {
            check.listener = this
            features[check.javaClass.name] = check
            CloseAction().apply(check)
            handleEvent(check)
        }
    }

    /** Takes [value] as the primary selection when it is not blank, as the secondary one is taken. */
    fun updatePrimarySelection(value: String?) {
        if (value != null && value.trim { it <= ' ' }.isNotEmpty()) {
            primarySelection = value
        }
    }

    /** Called by a refresher once it has refreshed its flags: its values are looked up from then on. */
    fun handleEvent(refresher: ConfigRefresher) {
        synchronized(components) {
            components[refresher.javaClass.name] = refresher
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
