package app.measurement

import android.content.Context
import android.content.SharedPreferences
import app.config5.AppContext
import app.config9.ConfigSource
import app.download.ContextHolder
import app.screen2.ScreenRecord
import app.session3.NavigationStack
import com.google.android.gms.internal.measurement.r5_2

/**
 * A measurement value source by [kind] (1: the weekly refresh interval, else the switch of the PIN store), and the
 * PIN store that [PinVerifier] checks entered PINs against.
 */
class LayoutHost(@JvmField val kind: Int) : ValueProvider {

    override fun get3(): Any? = when (kind) {
        1 -> r5_2.b.get().weeklyRefresh()
        else -> r5_2.b.get().layoutHostEnabled()
    }

    /**
     * Numbered texts of the PIN data (0: the PIN's hash, 1: the salt encrypted with it), kept in the app's private
     * preferences once the app's context is known; an empty slot reads as "".
     */
    class Slots {
        private val values = HashMap<Int, String>()

        private fun preferences(): SharedPreferences? =
            ContextHolder.appContext?.getSharedPreferences(LayoutHost::class.java.name, Context.MODE_PRIVATE)

        @Synchronized
        fun get(slot: Int): String =
            preferences()?.getString(slot.toString(), null) ?: values[slot] ?: ""

        @Synchronized
        fun put(slot: Int, value: String) {
            values[slot] = value
            preferences()?.edit()?.putString(slot.toString(), value)?.apply()
        }

        @Synchronized
        fun clear() {
            values.clear()
            preferences()?.edit()?.clear()?.apply()
        }
    }

    companion object {
        const val PIN_STORE = 2

        @JvmField
        val storage = Slots()

        /** The PIN store of the app's variable store. */
        @JvmField
        val pinStore = LayoutHost(PIN_STORE)

        /** Empties every slot of the PIN data. */
        @JvmStatic
        fun reset() {
            storage.clear()
        }

        /**
         * The configuration package that the screen of [config] was built from (the current screen when [config] is
         * ready); the loaded package when no screen stands for it.
         */
        @JvmStatic
        fun sourceOf(config: ConfigSource?): app.persistence.ConfigSource {
            var source = config
            if (source != null && !source.isEnabled()) {
                if (source.isReady()) {
                    source = NavigationStack.currentContext
                }
                ScreenRecord.findScreen(source?.getName())?.dispatcher?.let { return it }
            }
            return AppContext.getInstance().configSource
        }
    }
}

/** The PIN store that [PinVerifier.setStore] installs. */
val AppContext.layoutHost: LayoutHost
    get() = LayoutHost.pinStore
