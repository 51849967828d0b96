package async

import android.nfc.tech.IsoDep
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CommandAPDU
import net.sf.scuba.smartcards.ResponseAPDU

/** A smart card service that talks to an NFC tag through [IsoDep]. */
class IsoDepCardService(private val isoDep: IsoDep) : CardService() {

    override fun open() {
        if (!isoDep.isConnected) {
            isoDep.connect()
        }
    }

    override fun isOpen(): Boolean = isoDep.isConnected

    override fun transmit(command: CommandAPDU): ResponseAPDU = ResponseAPDU(isoDep.transceive(command.bytes))

    override fun getATR(): ByteArray? = isoDep.historicalBytes ?: isoDep.hiLayerResponse

    override fun isExtendedAPDULengthSupported(): Boolean = isoDep.isExtendedLengthApduSupported

    override fun close() {
        isoDep.close()
    }

    override fun isConnectionLost(e: Exception?): Boolean = !isoDep.isConnected
}
