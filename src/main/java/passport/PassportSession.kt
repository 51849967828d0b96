package passport

import org.jmrtd.lds.icao.MRZInfo
import service.PsServiceConfig

/**
 * One reading of a passport chip over NFC: the key that opens it, and [com], told the machine-readable zone the
 * chip holds, or why it could not be read.
 */
class PassportSession(
    val serviceConfig: PsServiceConfig,
    val com: (MRZInfo?, Exception?) -> Unit
) {
    /** The machine-readable zone of the last reading (null until one succeeds). */
    var mrzInfo: MRZInfo? = null
}
