/*
 * Turns an error of a ProcessRunner into an EventData for the event bus. getType returns a decoded
 * constant, and getData builds a new map holding the detail text and the id of the runner's
 * process.
 */
package app.config5

import codec.StringCodec
import events.EventData
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import security.DecoderSet

class ErrorEventData(
    val runner: ProcessRunner,
    val detail: String?
) : EventData {

    override fun getType(): String {
        val key = DecoderSet.key()
        return DecoderSet.decode(26, 2, if (key * 2 % key == 0) "" else StringCodec.decode(104, 106, ""))
    }

    override fun getData(): Map<String, String?> {
        val map = HashMap<String, String?>()
        var key = `SecP192K1Field$1`.endsWith()
        map[`SecP192K1Field$1`.endsWith(if (key * 2 % key != 0) `HashSP800DRBG$1`.split("", 119) else "", 2, 34)] = detail

        key = `SecP192K1Field$1`.endsWith()
        val processKey = `SecP192K1Field$1`.endsWith(if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 6) else "", 2, 122)
        val process: ConfigurationProcess? = runner.process
        // The process is read when getData runs, not when the event is built, so if no process is
        // set then the id entry holds an empty string.
        val processId: String? = if (process != null) process.getProcessId() else ""
        map[processKey] = processId.toString()
        return map
    }
}
