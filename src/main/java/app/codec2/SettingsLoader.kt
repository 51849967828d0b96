package app.codec2

import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2

/**
 * The display settings the configuration parameters set (AppController reads them off the package): the display
 * name and code, the style and font, the text scale; and the session token the form validator sends.
 */
class SettingsLoader(@JvmField val kind: Int) : ValueProvider {

    companion object {
        @JvmField
        var displayName: String? = null

        @JvmField
        var displayCode: String? = null

        @JvmField
        var styleName: String? = null

        @JvmField
        var fontFamily: String? = null

        @JvmField
        var textScale: Float = 1.0f

        @JvmField
        var token: String? = null
    }

    override fun get3(): Any? = when (kind) {
        2 -> r5_2.b.get().halfDayTtl()
        else -> r5_2.b.get().settingsLoaderEnabled()
    }
}
