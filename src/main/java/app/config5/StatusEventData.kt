/*
 * Carries a status text and a success flag from a ProcessRunner as an EventData. getType returns a
 * decoded constant, and getData builds a new map with the status and the flag written as true or
 * false.
 */
package app.config5

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import events.EventData
import app.measurement.ConfigurationProcessor
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class StatusEventData(
    val runner: ProcessRunner,
    val status: String?,
    val success: Boolean
) : EventData {

    override fun getType(): String {
        val key = `SecP192K1Field$1`.endsWith()
        return `SecP192K1Field$1`.endsWith(if (key * 4 % key == 0) "" else `DVCSConstructionException$1`.toString(15, ""), 5, 106)
    }

    override fun getData(): Map<String, String?> {
        val c = runner
        return HashMap<String, String?>().apply {
            var key = `SecP192K1Field$1`.endsWith()
            put(`SecP192K1Field$1`.endsWith(if (key * 4 % key == 0) "" else ConfigurationProcessor.decode(75, 104, ""), 3, 79), status)
            key = `SecP192K1Field$1`.endsWith()
            put(`SecP192K1Field$1`.endsWith(if (key * 2 % key == 0) "" else ProtoText.valueOf("", 37, 47), 2, 54), success.toString())

            // The screen key entry is added only when the runner has a context at the time getData
            // runs, so consumers must allow it to be absent.
            c.context?.let {
                val key2 = `SecP192K1Field$1`.endsWith()
                this[`SecP192K1Field$1`.endsWith(if (key2 * 5 % key2 == 0) "" else `DVCSConstructionException$1`.toString(7, ""), 3, 114)] = it.key
            }
        }
    }
}
