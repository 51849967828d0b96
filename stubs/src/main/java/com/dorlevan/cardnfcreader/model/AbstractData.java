// Stand-in for the absent EMV card reading library (com.dorlevan.cardnfcreader, a renamed EMV/NFC pay-card reader):
// a small working reader of the card number, expiry date and application label over ISO 7816 APDUs.
package com.dorlevan.cardnfcreader.model;

import java.io.Serializable;

public abstract class AbstractData implements Serializable {
}
