// Stand-in for the absent EMV card reading library (com.dorlevan.cardnfcreader, a renamed EMV/NFC pay-card reader):
// a small working reader of the card number, expiry date and application label over ISO 7816 APDUs.
package com.dorlevan.cardnfcreader.parser;

import com.dorlevan.cardnfcreader.exception.CommunicationException;

/** Sends one command APDU to the card and returns its response (data followed by SW1 SW2). */
public interface IProvider {
    byte[] transceive(byte[] command) throws CommunicationException;
}
