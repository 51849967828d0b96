package async

import android.nfc.tech.IsoDep
import net.sf.scuba.smartcards.IsoDepCardService
import org.jmrtd.BACKey
import org.jmrtd.PassportService
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.MRZInfo
import passport.PassportSession

/**
 * Reads a passport chip: opens it with the basic access key, reads its first data group (the machine-readable zone)
 * and hands it, or the failure, to [listener].
 */
class PassportReadTask(
    private val isoDep: IsoDep,
    private val bacKey: BACKey,
    private val listener: (MRZInfo?, Exception?) -> Unit
) : AsyncTask2<Void?, Void?, MRZInfo?>("PassportReadTask") {

    var session: PassportSession? = null
    private var error: Exception? = null

    override suspend fun doInBackground(vararg params: Void?): MRZInfo? {
        return try {
            val cardService = IsoDepCardService(isoDep)
            cardService.open()
            val service = PassportService(
                cardService,
                PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                PassportService.DEFAULT_MAX_BLOCKSIZE,
                false,
                false
            )
            service.open()
            service.sendSelectApplet(false)
            service.doBAC(bacKey)
            val dg1 = DG1File(service.getInputStream(PassportService.EF_DG1))
            service.close()
            dg1.mrzInfo
        } catch (e: Exception) {
            error = e
            null
        }
    }

    override suspend fun onResult(result: MRZInfo?) {
        session?.mrzInfo = result
        listener(result, error)
    }
}
