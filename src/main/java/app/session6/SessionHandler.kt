/*
 * Receives a Label through write, then in consume cleans its text, parses it into a record and
 * reports the record's identifier with formatted start and end dates. write must run before
 * consume because state is lateinit. Any exception during cleaning, parsing or formatting is
 * reported as the UiEvent.FAILURE code.
 */
package app.session6

import android.app.Activity
import callbacks.ResultConsumer
import callbacks.Sink
import app.codec6.DecryptingIdSource
import app.dates.DateFormatter
import app.dates.RecordParser
import app.events.UiEvent
import app.token.Label
import app.token.StringTriple

class SessionHandler(@JvmField val activity: Activity?) :
    Sink,
    ResultConsumer {

    lateinit var state: Label

    lateinit var dateFormatter: DateFormatter

    override fun consume(
        onSuccess: (Any?) -> Unit,
        onError: (Int) -> Unit
    ) {
        // Without an activity, neither callback is called.
        activity ?: return
        try {
            val raw = extractRaw()
            dateFormatter = DateFormatter(6)
            val record = RecordParser(7).parse(raw)

            // A missing start or end date throws here and is reported through onError.
            val startText = dateFormatter.format(record.startDate!!)
            val endText = dateFormatter.format(record.endDate!!)
            val eventId = record.identifier

            onSuccess(StringTriple(eventId, startText, endText))

        } catch (ex: Exception) {
            onError(UiEvent.FAILURE.code)
        }
    }

    override fun write(value: Any?) {
        state = value as Label
    }

    /**
     * If the text contains one decoded marker, a different decoded string is removed and spaces
     * are kept. Otherwise every space is removed, so "a b" becomes "ab".
     */
    fun extractRaw(): String {
        val original = state.value
        if (state.value.contains(DecryptingIdSource.decode(120, 3, ""))) {
            return state.value.replace(DecryptingIdSource.decode(69, 5, ""), "")
        }
        return if (state.value.contains(" ")) state.value.replace(" ", "") else original
    }
}
