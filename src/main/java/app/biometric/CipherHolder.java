/*
 * Mutable holder for a single Cipher reference, with no logic.
 */
package app.biometric;

import javax.crypto.Cipher;

public final class CipherHolder {
    public Cipher cipher;
}
