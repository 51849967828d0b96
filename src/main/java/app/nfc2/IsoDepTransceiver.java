/*
 * Sends raw command bytes through the IsoDep field and returns the card's response. With no IsoDep
 * set it returns null. An IOException is rethrown as CommunicationException, which carries only
 * the message.
 */
package app.nfc2;

import android.nfc.tech.IsoDep;

import com.dorlevan.cardnfcreader.exception.CommunicationException;
import com.dorlevan.cardnfcreader.parser.IProvider;

import java.io.IOException;

public final class IsoDepTransceiver implements IProvider {
    public IsoDep isoDep;

    @Override
    public final byte[] transceive(byte[] data) throws CommunicationException {
        try {
            IsoDep isoDep = this.isoDep;
            return isoDep != null ? isoDep.transceive(data) : null;
        } catch (IOException e) {
            throw new CommunicationException(e.getMessage());
        }
    }
}
