// Stand-in for the absent EMV card reading library (com.dorlevan.cardnfcreader, a renamed EMV/NFC pay-card reader):
// a small working reader of the card number, expiry date and application label over ISO 7816 APDUs.
package com.dorlevan.cardnfcreader.parser;

import com.dorlevan.cardnfcreader.exception.CommunicationException;
import com.dorlevan.cardnfcreader.model.EmvCard;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads a payment card: SELECT of the payment environment (PPSE for contactless, PSE otherwise), SELECT of the first
 * application found, GET PROCESSING OPTIONS, then READ RECORD of every record the application file locator names,
 * until the card number (tag 5A, or track 2 equivalent data, tag 57) and the expiry date are found.
 */
public class EmvParser {
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] PSE = "1PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);

    private final IProvider provider;
    private final boolean contactLess;

    public EmvParser(IProvider provider, boolean contactLess) {
        this.provider = provider;
        this.contactLess = contactLess;
    }

    /** Returns the card read, or null when the card answers no payment application or no card number. */
    public EmvCard readEmvCard() throws CommunicationException {
        byte[] fci = send(select(contactLess ? PPSE : PSE));
        List<byte[]> aids = new ArrayList<>();
        if (fci != null) {
            collect(fci, 0x4F, aids);
        }
        for (byte[] aid : aids) {
            byte[] appFci = send(select(aid));
            if (appFci == null) {
                continue;
            }
            EmvCard card = new EmvCard();
            byte[] label = find(appFci, 0x50);
            if (label != null) {
                card.setApplicationLabel(new String(label, StandardCharsets.US_ASCII).trim());
            }
            if (readApplication(appFci, card)) {
                return card;
            }
        }
        return null;
    }

    private boolean readApplication(byte[] fci, EmvCard card) throws CommunicationException {
        byte[] gpo = send(processingOptions(find(fci, 0x9F38)));
        if (gpo == null) {
            return false;
        }
        if (extract(gpo, card)) {
            return true;
        }
        byte[] afl;
        if ((gpo[0] & 0xFF) == 0x80) {
            // format 1: AIP (2 bytes) followed by the AFL
            byte[] value = find(gpo, 0x80);
            afl = value == null || value.length < 2 ? new byte[0] : java.util.Arrays.copyOfRange(value, 2, value.length);
        } else {
            afl = find(gpo, 0x94);
        }
        if (afl == null) {
            return false;
        }
        for (int i = 0; i + 3 < afl.length; i += 4) {
            int sfi = (afl[i] & 0xFF) >> 3;
            for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                byte[] data = send(new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), 0x00});
                if (data != null && extract(data, card)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean extract(byte[] data, EmvCard card) {
        byte[] pan = find(data, 0x5A);
        byte[] expiry = find(data, 0x5F24);
        byte[] track2 = find(data, 0x57);
        if (pan == null && track2 == null) {
            return false;
        }
        String number;
        String yymm = null;
        if (pan != null) {
            number = hex(pan).replace("F", "");
        } else {
            String t2 = hex(track2);
            int separator = t2.indexOf('D');
            number = separator < 0 ? t2.replace("F", "") : t2.substring(0, separator);
            if (separator >= 0 && t2.length() >= separator + 5) {
                yymm = t2.substring(separator + 1, separator + 5);
            }
        }
        if (expiry != null && expiry.length >= 2) {
            yymm = hex(expiry).substring(0, 4);
        }
        card.setCardNumber(number);
        if (yymm != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(2000 + Integer.parseInt(yymm.substring(0, 2)), Integer.parseInt(yymm.substring(2, 4)) - 1, 1);
            card.setExpireDate(calendar.getTime());
        }
        return true;
    }

    private byte[] send(byte[] command) throws CommunicationException {
        byte[] response = provider.transceive(command);
        if (response == null || response.length < 2) {
            return null;
        }
        int sw1 = response[response.length - 2] & 0xFF;
        int sw2 = response[response.length - 1] & 0xFF;
        if (sw1 == 0x6C) {
            // wrong length: the card tells the right one
            command[command.length - 1] = (byte) sw2;
            return send(command);
        }
        if (sw1 == 0x61) {
            return send(new byte[]{0x00, (byte) 0xC0, 0x00, 0x00, (byte) sw2});
        }
        if (sw1 != 0x90 || sw2 != 0x00) {
            return null;
        }
        return java.util.Arrays.copyOf(response, response.length - 2);
    }

    private static byte[] select(byte[] name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0xA4);
        out.write(0x04);
        out.write(0x00);
        out.write(name.length);
        out.write(name, 0, name.length);
        out.write(0x00);
        return out.toByteArray();
    }

    /** GET PROCESSING OPTIONS with the data the card asks for in its PDOL, filled with zeros. */
    private static byte[] processingOptions(byte[] pdol) {
        int length = 0;
        if (pdol != null) {
            int i = 0;
            while (i < pdol.length) {
                i += tagLength(pdol, i);
                if (i >= pdol.length) {
                    break;
                }
                length += pdol[i++] & 0xFF;
            }
        }
        // This stub sends every PDOL entry as zero bytes. The library's parser instead fills the
        // entries it knows, such as terminal transaction qualifiers, amount, currency and country
        // codes, transaction date and unpredictable number, with terminal values, and uses zeros
        // only for the rest.
        byte[] command = new byte[7 + length + 1];
        command[1] = (byte) 0xA8;
        command[4] = (byte) (length + 2);
        command[5] = (byte) 0x83;
        command[6] = (byte) length;
        return command;
    }

    private static byte[] find(byte[] data, int tag) {
        List<byte[]> found = new ArrayList<>();
        collect(data, tag, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Walks the BER-TLV data, into constructed tags, and gathers the values of the tag asked for. */
    private static void collect(byte[] data, int tag, List<byte[]> found) {
        int i = 0;
        while (i < data.length) {
            if (data[i] == 0x00 || data[i] == (byte) 0xFF) {
                i++;
                continue;
            }
            int tagStart = i;
            int tagLen = tagLength(data, i);
            int current = 0;
            for (int k = 0; k < tagLen && tagStart + k < data.length; k++) {
                current = (current << 8) | (data[tagStart + k] & 0xFF);
            }
            i += tagLen;
            if (i >= data.length) {
                return;
            }
            int length = data[i] & 0xFF;
            i++;
            if (length > 0x80) {
                int bytes = length & 0x7F;
                length = 0;
                for (int k = 0; k < bytes && i < data.length; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            if (i + length > data.length) {
                return;
            }
            byte[] value = java.util.Arrays.copyOfRange(data, i, i + length);
            if (current == tag) {
                found.add(value);
            } else if ((data[tagStart] & 0x20) != 0) {
                collect(value, tag, found);
            }
            i += length;
        }
    }

    private static int tagLength(byte[] data, int start) {
        int i = start;
        if ((data[i] & 0x1F) == 0x1F) {
            i++;
            while (i < data.length && (data[i] & 0x80) != 0) {
                i++;
            }
        }
        return i - start + 1;
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
