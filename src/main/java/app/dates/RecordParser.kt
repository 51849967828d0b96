package app.dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the machine-readable zone of an identity document (TD1: three lines of 30, TD2: two of 36, TD3: two of 44
 * characters, given with or without line breaks): its document number and the holder's birth and expiry dates,
 * what opens the document's chip. [dateWidth] is the digits of each date (yyMMdd).
 */
class RecordParser(@JvmField val dateWidth: Int) {

    class Record(@JvmField val identifier: String, @JvmField val startDate: Date?, @JvmField val endDate: Date?)

    fun parse(raw: String): Record {
        val text = raw.replace("\r", "").replace("\n", "")
        return when (text.length) {
            90 -> record(text.substring(5, 14), text.substring(30, 30 + dateWidth), text.substring(38, 38 + dateWidth))
            72, 88 -> {
                val second = text.substring(text.length / 2)
                record(second.substring(0, 9), second.substring(13, 13 + dateWidth), second.substring(21, 21 + dateWidth))
            }
            else -> throw IllegalArgumentException(text.length.toString())
        }
    }

    private fun record(number: String, birth: String, expiry: String): Record =
        Record(number.replace("<", ""), date(birth), date(expiry))

    private fun date(digits: String): Date? = try {
        SimpleDateFormat("yyMMdd", Locale.US).apply { isLenient = false }.parse(digits)
    } catch (e: ParseException) {
        null
    }
}
