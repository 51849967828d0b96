/*
 * Sends a broadcast carrying a record's label, then stores a number taken from that label in
 * preferences; nothing happens when the label is null or empty.
 */
package app.broadcast

import app.model7.RecordData
import app.prefs.PrefsStore
import app.measurement.StringDecoder
import android.content.Context
import android.content.Intent
import kotlin.text.Regex
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

internal class BroadcastPrefsWriter(
    private val prefs: PrefsStore,
) {
    fun broadcastAndStore(intent: Intent, context: Context, record: RecordData) {
        val value = record.label
        // A null or empty label skips both the broadcast and the preference write.
        if (value != null && value.length > 0) {
            intent.action = StringDecoder.i(14, 2, "")
            intent.putExtra(StringDecoder.i(13, 3, ""), record.label)
            // The caller's intent is changed in place: its action and extra are overwritten before
            // it is sent.
            context.sendBroadcast(intent)

            val label = record.label

            // Only a label matching the pattern is stored as a number, anything else as 0
            val number = label
                ?.takeIf {
                    it.length > 0 && Regex(`HashSP800DRBG$1`.split("", 1)).matches(it)
                }
                ?.toInt()
                ?: 0

            val level = StringDecoder.i(119, 5, "")
            // apply() writes asynchronously, so a read straight after this call may not yet see
            // the new value.
            prefs.prefs.edit().putInt(level, number).apply()
        }
    }
}
