package app.settings

import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2

/**
 * A set of settings the flows are given, named by its kind (the number its creator passes: the controller's own
 * configuration, the log parser's, the sources of numbers and switches of the measurement settings).
 */
class AppSettings(@JvmField val kind: Int) : ValueProvider {
    override fun toString(): String = "AppSettings($kind)"

    override fun get3(): Any? = when (kind) {
        2 -> r5_2.b.get().maxExperimentIds().toInt()
        else -> r5_2.b.get().appSettingsEnabled()
    }
}
