package app.media

import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2

/** The search provider registered in the service locator; [kind] selects which R8-merged job it does. */
class SmsHandler(@JvmField val kind: Int) : ValueProvider {
    /** The configured value, as text. */
    fun getConfigValue(): String = get3().toString()

    override fun get3(): Any? = when (kind) {
        2 -> r5_2.b.get().retryDelay()
        else -> r5_2.b.get().smsHandlerEnabled()
    }
}
