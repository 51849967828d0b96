package app.media

import app.measurement.ValueProvider
import app.rules.Translator
import app.status.ErrorInfo
import com.google.android.gms.internal.measurement.r5_2

/** Text helper registered in the service locator ([kind] selects its R8-merged job). */
class ColorUtils(@JvmField val kind: Int) : ValueProvider, Translator {

    constructor() : this(0)

    override fun get3(): Any? = r5_2.b.get().fiveSecondTtl()

    /** As an error rule's text: the error's own description. */
    override fun translate(error: ErrorInfo): String = error.description

    companion object {
        /** Hidden-string helper: hands back the text it is given. */
        @JvmStatic
        fun convertText(text: String): String = text
    }
}
