/*
 * Continuation that unwraps a finished task: when n() reports success, the result from k() is
 * returned cast to Bundle; otherwise the exception from j() is rethrown as the cause of a new
 * IOException.
 */
package app.messaging5;

import app.events2.Continuation2;
import app.events2.Task;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

// Convert task to Bundle
public final class BundleTaskContinuation implements Continuation2 {
    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final BundleTaskContinuation INSTANCE = new BundleTaskContinuation();

    @Override
    public final Object then(Task task) throws IOException {
        // Only on this branch is k() read and cast, so a result of another type would raise
        // ClassCastException here instead of the IOException below.
        if (task.n()) {
            return (Bundle) task.k();
        } else {
            int logSeed = HashSP800DRBG$1.split();
            if (Log.isLoggable(HashSP800DRBG$1.split((logSeed * 3) % logSeed == 0 ? "" : StringDecoder.decode(76, 62, ""), 3), 3)) {
                String exceptionText = String.valueOf(task.j());
                int prefixSeed = HashSP800DRBG$1.split();
                String prefix = HashSP800DRBG$1.split((prefixSeed * 2) % prefixSeed != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 10, 6) : "", 4);
                int suffixSeed = HashSP800DRBG$1.split();
                HashSP800DRBG$1.split((suffixSeed * 5) % suffixSeed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 54, 43), 5);
                prefix.concat(exceptionText);
            }
            // Passing the task's exception as the cause keeps its stack trace for the caller; a
            // null from j() gives an IOException with no cause.
            Exception exc = task.j();
            int messageSeed = HashSP800DRBG$1.split();
            throw new IOException(HashSP800DRBG$1.split((messageSeed * 5) % messageSeed == 0 ? "" : ConfigurationProcessor.xorChars(98, 118, ""), 4), exc);
        }
    }
}
