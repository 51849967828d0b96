package app.session3

import android.content.Context
import android.content.res.Configuration

/**
 * The theme a loaded layout asks for: its own theme and the one it uses in night mode. Once a layout is loaded the
 * screen hands the theme now in force to its listener, when that theme is named.
 */
class ThemeEngine(private val context: Context) {

    class State(@JvmField val primary: String?, @JvmField val alternate: String?, @JvmField val useAlternate: Boolean)

    fun interface Listener {
        fun onTheme(state: State)
    }

    class Validator {
        fun isValid(theme: String?): Boolean = !theme.isNullOrEmpty()
    }

    inner class Publisher {
        fun publish(state: State) {
            listener?.onTheme(state)
        }
    }

    @JvmField
    var listener: Listener? = null
    @JvmField
    var primary: String? = null
    @JvmField
    var alternate: String? = null

    @JvmField
    val validator = Validator()
    @JvmField
    val publisher = Publisher()

    /** The themes of the layout, the night one in force when the device is in night mode and the layout has one. */
    fun currentState(): State {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        return State(primary, alternate, night && !alternate.isNullOrEmpty())
    }
}
