/*
 * IllegalArgumentException with no stored message; getMessage builds new text on every call
 * through SystemTimeProvider.xorShiftText, its third argument picked by a test on a nextRandomKey
 * value.
 */
package app.jalvolia.vocal;

import security.SystemTimeProvider;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class MessageDecodeException extends IllegalArgumentException {

    public MessageDecodeException() {
    }

    @Override
    public String getMessage() {
        int nonZeroTs = SystemTimeProvider.nextRandomKey();
        return SystemTimeProvider.xorShiftText(121, 5, nonZeroTs * 5 % nonZeroTs != 0 ? HashSP800DRBG$1.split("", 101) : "");
    }
}
