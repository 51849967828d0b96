/*
 * The buffer field is typed Object and must hold a StringBuffer for readChars or an EmptyWriter
 * for lookupValue; the wrong type fails with ClassCastException. readChars consumes text from the
 * front of the buffer. lookupValue queries the writer's store for one key and decrypts the stored
 * value through AesCbcUtil with the writer's suffix.
 */
package app.entries;

import java.util.Vector;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;

import app.text.EmptyWriter;

import crypto.AesCbcUtil;

import app.security.AppConfigUtils;

public final class BufferedTextReader {
    public Object buffer;

    public String readChars(int count) {
        // A negative count throws NegativeArraySizeException; a count above the buffer length
        // makes getChars throw before anything is deleted.
        final char[] output = new char[count];
        final StringBuffer buffer = (StringBuffer) this.buffer;
        buffer.getChars(0, count, output, 0);
        // Deleting after copying removes the returned characters, so consecutive calls read
        // successive chunks: on "abcdef", reading 2 and then 3 returns "ab" and then "cde".
        buffer.delete(0, count);
        return new String(output);
    }

    /**
     * Looks up the stored value for {@code key} and decrypts it; null when absent.
     */
    public String lookupValue(String key) {
        int seed = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? DecryptingIdSource.decryptString(52, 37, "") : "", 4);
        int seed1;
        new StringBuilder(SignerLocation$1.lastIndexOf((seed1 = SignerLocation$1.lastIndexOf()) * 5 % seed1 == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 8), 3));
        final EmptyWriter writer = (EmptyWriter) this.buffer;
        final Vector<String> keys = new Vector<>();
        keys.addElement(key);
        // The one-element Vector lets the single key go through the store's list-based query.
        final Vector values = writer.getStore().selectWhere(keys);
        String encrypted;
        if (values != null) {
            // Only the first match is used; an empty but non-null result throws
            // ArrayIndexOutOfBoundsException.
            encrypted = (String) values.elementAt(0);
        } else {
            encrypted = null;
        }
        String decrypted;
        if (encrypted != null) {
            decrypted = AesCbcUtil.decryptString(encrypted, writer.suffix);
        } else {
            decrypted = null;
        }
        int seed2 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed2 * 4 % seed2 != 0 ? AppConfigUtils.xorShiftText(11, 64, "") : "", 3);
        int seed3;
        new StringBuilder(SignerLocation$1.lastIndexOf((seed3 = SignerLocation$1.lastIndexOf()) * 4 % seed3 == 0 ? ""
                : HashSP800DRBG$1.split("", 10), 2));
        int seed4 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed4 * 5 % seed4 != 0 ? AppConfigUtils.xorShiftText(19, 86, "") : "", 3);
        if (decrypted == null) {
            return null;
        }
        return decrypted;
    }
}
