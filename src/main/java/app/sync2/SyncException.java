/*
 * Checked exception that keeps a numeric error code as a field and also appends it to the message
 * text, which buildMessage assembles before the superclass constructor runs.
 */
package app.sync2;

import app.measurement.AppInfoProvider;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SyncException extends Exception {

    public final int errorCode;

    public SyncException(int errorCode, String message) {
        super(buildMessage(errorCode, message));
        this.errorCode = errorCode;
    }

    // Appends the error code to the given message
    private static String buildMessage(int errorCode, String message) {
        // Starts from the caller's message, appends a fixed piece of text from
        // DVCSConstructionException$1.toString, then the code itself.
        StringBuilder builder = AppInfoProvider.newBuilder(message);
        int seed = DVCSConstructionException$1.toString_2();
        return builder.append(DVCSConstructionException$1.toString(5, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 107))).append(errorCode).append("").toString();
    }
}
