/*
 * Converts between text and bytes using a 64-symbol alphabet with six bits per character. encode
 * packs each group of three bytes into four characters drawn from ALPHABET, which the static block
 * builds when the class loads. decode runs the other way, turning each four-character group back
 * into three bytes through decodeSextet and writing them to the given stream.
 */
package password.security;

import app.security.AppConfigUtils;

import app.measurement.ConfigurationProcessor;

import java.io.ByteArrayOutputStream;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;

public final class Base64Codec {
    /**
     * encode indexes this array with 6-bit values from 0 to 63, so it must hold at least 64
     * characters.
     */
    public static final char[] ALPHABET;

    static {
        int guard = DecryptingIdSource.seed();
        ALPHABET = DecryptingIdSource.decryptString(43, 5,
                (guard * 3) % guard != 0 ? AppConfigUtils.xorShiftText(82, 36, "") : "")
                .toCharArray();
    }


    /**
     * Maps one character to its 6-bit value: 'A'-'Z' give 0-25, 'a'-'z' give 26-51 because 'a'
     * minus 'G' is 26, and '0'-'9' give 52-61 because '0' plus 4 is 52. The padding character '='
     * counts as 0, and any other character throws.
     */
    public static int decodeSextet(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'G';
        if (c >= '0' && c <= '9') return c + ('4' - '0');
        if (c == '+') return 62;
        if (c == '/') return 63;
        if (c == '=') return 0;

        int guard = DecryptingIdSource.seed();
        throw new RuntimeException(
                DecryptingIdSource.decryptString(51, 3,
                        (guard * 4) % guard != 0 ? BodyPartReference$1.startsWith(107, "") : "") + c);
    }

    /**
     * Whitespace is skipped only between groups of four. A group cut short by the end of the
     * string makes charAt throw. Example: "TWE=" gives 19<<18 + 22<<12 + 4<<6 + 0 = 5071104, which
     * writes bytes 77 and 97 and then stops at the '='.
     */
    public static void decode(String encodedValue, ByteArrayOutputStream output) {
        int length = encodedValue.length();
        int current = 0;
        while (true) {
            // skip whitespace and control characters between quartets
            if (current < length && encodedValue.charAt(current) <= ' ') {
                current++;
                continue;
            }
            if (current == length) {
                return;
            }

            int triadLow = ((decodeSextet(encodedValue.charAt(current)) << 18)
                    + (decodeSextet(encodedValue.charAt(current + 1)) << 12));
            int currentChar = current + 2;
            int triadLowestByte = triadLow + (decodeSextet(encodedValue.charAt(currentChar)) << 6);
            int suffixCharIdx = current + 3;

            int triplet = decodeSextet(encodedValue.charAt(suffixCharIdx)) + triadLowestByte;
            output.write((triplet >> 16) & 0xff);
            // Padding in the third or fourth position ends decoding, so any text after it is
            // ignored.
            if (encodedValue.charAt(currentChar) == '=') {
                return;
            }
            output.write((triplet >> 8) & 0xff);
            if (encodedValue.charAt(suffixCharIdx) == '=') {
                return;
            }
            output.write(triplet & 0xff);
            current += 4;
        }
    }

    /**
     * Only the first n bytes are encoded. The loop handles each full group of three, and the
     * branches below handle a tail of two or one bytes. For example, n=4 runs the loop once,
     * leaving index 3, which equals n-1.
     */
    public static StringBuffer encode(int n, byte[] characters) {
        int index = 0;
        StringBuffer sb = new StringBuffer((characters.length * 3) / 2);
        int encodableCharQuantity = n - 2;
        int additionalChars;
        while (index < encodableCharQuantity) {
            additionalChars = ((characters[index] & 0xff) << 16)
                    | ((characters[index + 1] & 0xff) << 8) | (characters[index + 2] & 0xff);
            sb.append(ALPHABET[(additionalChars >> 18) & 0x3f]);
            sb.append(ALPHABET[(additionalChars >> 12) & 0x3f]);
            sb.append(ALPHABET[(additionalChars >> 6) & 0x3f]);
            sb.append(ALPHABET[additionalChars & 0x3f]);
            index += 3;
        }
        // index reaches n-2 only when exactly two bytes remain.
        if (index == encodableCharQuantity) {
            additionalChars = (((characters[index] & 0xff) << 16)
                    | ((characters[index + 1] & 0xff) << 8));
            sb.append(ALPHABET[(additionalChars >> 18) & 0x3f]);
            sb.append(ALPHABET[(additionalChars >> 12) & 0x3f]);
            sb.append(ALPHABET[(additionalChars >> 6) & 0x3f]);
            sb.append("");
        } else if (index == n - 1) {
            additionalChars = (characters[index] & 0xff) << 16;
            sb.append(ALPHABET[(additionalChars >> 18) & 0x3f]);
            sb.append(ALPHABET[(additionalChars >> 12) & 0x3f]);
            int number = HashSP800DRBG$1.split();
            String salt = (number * 5) % number != 0 ? ConfigurationProcessor.xorChars(74, 86, "") : "";
            sb.append(HashSP800DRBG$1.split(salt, 5));
        }
        return sb;
    }
}
