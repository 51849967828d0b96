package app.media

import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2

/** Text helper registered in the service locator ([kind] selects its R8-merged job). */
class ColorUtils(@JvmField val kind: Int) : ValueProvider {

    constructor() : this(0)

    override fun get3(): Any? = r5_2.b.get().fiveSecondTtl()

    companion object {
        /** Hidden-string helper: hands back the text it is given. */
        @JvmStatic
        fun convertText(text: String): String = text
    }
}
