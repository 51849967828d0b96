package app.notify

import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2

/** The provider the session controller's presenter is built with; [kind] selects which R8-merged job it does. */
class Provider2(@JvmField val kind: Int) : ValueProvider {
    override fun get3(): Any? = when (kind) {
        3 -> r5_2.b.get().negativeThreeScale()
        else -> r5_2.b.get().provider2Enabled()
    }
}
