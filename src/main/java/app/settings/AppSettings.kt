package app.settings

import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2

/**
 * A set of settings the flows are given, named by its kind (the number its creator passes: the controller's own
 * configuration, the log parser's, the sources of numbers and switches of the measurement settings).
 */
class AppSettings(@JvmField val kind: Int) : ValueProvider {
    /** The identifier every connection's requests carry (empty until set). */
    @Volatile
    private var identifier: String = ""

    fun getIdentifier(): String = identifier

    fun setIdentifier(identifier: String) {
        this.identifier = identifier
    }

    companion object {
        private val shared = AppSettings(0)

        /** The settings the connections share. */
        @JvmStatic
        fun getInstance(): AppSettings = shared
    }

    override fun toString(): String = "AppSettings($kind)"

    override fun get3(): Any? = when (kind) {
        2 -> r5_2.b.get().maxExperimentIds().toInt()
        else -> r5_2.b.get().appSettingsEnabled()
    }
}
