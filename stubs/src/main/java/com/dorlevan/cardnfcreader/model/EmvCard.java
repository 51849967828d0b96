// Stand-in for the absent EMV card reading library (com.dorlevan.cardnfcreader, a renamed EMV/NFC pay-card reader):
// a small working reader of the card number, expiry date and application label over ISO 7816 APDUs.
package com.dorlevan.cardnfcreader.model;

import java.util.Date;

/** What was read from the card. */
public class EmvCard extends AbstractData {
    private String applicationLabel;
    private String cardNumber;
    private Date expireDate;

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
