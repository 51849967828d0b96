package app.measurement

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.google.android.gms.internal.measurement.r5_2

/** Reads the expiry date of a cached file: milliseconds since 1970, an HTTP date or an ISO-8601 date and time. */
class ConfigDialog(@JvmField val kind: Int) : ValueProvider {

    override fun get3(): Any? = when (kind) {
        1 -> r5_2.b.get().authorityKey()
        else -> r5_2.b.get().configDialogEnabled()
    }

    companion object {

        private val formats = listOf("EEE, dd MMM yyyy HH:mm:ss zzz", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

        /** The date, or null when there is none or it is not one of these forms. */
        @JvmStatic
        fun parseDate(text: String?): Date? {
            val value = text?.trim()
            if (value.isNullOrEmpty()) {
                return null
            }
            value.toLongOrNull()?.let { return Date(it) }
            for (pattern in formats) {
                val format = SimpleDateFormat(pattern, Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    return format.parse(value)
                } catch (e: ParseException) {
                    // try the next form
                }
            }
            return null
        }
    }
}
