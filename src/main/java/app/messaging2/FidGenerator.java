/*
 * Generates random 22-character identifiers from a UUID. Its 128 bits go into a 17-byte buffer, a
 * fixed header pattern is forced into the first byte, and the result is Base64-encoded with
 * URL-safe characters and no padding or wrapping. Seventeen bytes encode to 23 characters, and the
 * last one is cut off. The two byte constants are parsed once, at class load.
 */
package app.messaging2;

import app.measurement.ConfigurationProcessor;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

import org.spongycastle.dvcs.DVCSConstructionException$1;

final public class FidGenerator {


    public static final byte HEADER_BITS;
    public static final byte CLEAR_MASK;

    static {
        int seed = ConfigurationProcessor.seed();
        // The text is parsed in radix 2, so it must be a binary byte literal; anything else throws
        // NumberFormatException and fails class initialization.
        HEADER_BITS = Byte.parseByte(ConfigurationProcessor.decodeText(3, 118,
                seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(99, "") : ""), 2);
        int seed2 = ConfigurationProcessor.seed();
        CLEAR_MASK = Byte.parseByte(ConfigurationProcessor.decodeText(5, 86,
                seed2 * 4 % seed2 != 0 ? DVCSConstructionException$1.toString(122, "") : ""), 2);
    }


    public static String generateFid()
    {
        UUID uuidumile = UUID.randomUUID();

        byte[]  fidBuffer = new byte[17];
        ByteBuffer bb = ByteBuffer.wrap(fidBuffer);
        bb.putLong(uuidumile.getMostSignificantBits());
        bb.putLong(uuidumile.getLeastSignificantBits());

        fidBuffer = bb.array();
        // Copies the random first byte into the spare seventeenth slot before that byte is masked,
        // so its bits still reach the encoding.
        fidBuffer[16] = fidBuffer[0];


        // Keeps only the bits that CLEAR_MASK allows, then ORs in HEADER_BITS, so every identifier
        // starts with the same bit pattern.
        fidBuffer[0] = (byte) ((fidBuffer[0] & CLEAR_MASK) | HEADER_BITS);


        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return new String(Base64.encode(fidBuffer,11),Charset.defaultCharset()).substring(0,22);
    }

}
