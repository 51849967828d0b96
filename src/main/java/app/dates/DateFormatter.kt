package app.dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Writes a date as a machine-readable zone writes it: [width] digits, year, month and day (yyMMdd). */
class DateFormatter(@JvmField val width: Int) {
    fun format(date: Date): String = SimpleDateFormat("yyMMdd", Locale.US).format(date).take(width)
}
