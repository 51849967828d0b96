/*
 * When run, reports result code 3 to its callback, which turns it into error 103, cancels the
 * dialog and finishes the controller unless a result was already handled.
 */
package app.biometric;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TimeoutRunnable implements Runnable {
    public final BiometricAuthCallback callback;

    public TimeoutRunnable(BiometricAuthCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void run() {
        int seed = SignerLocation$1.lastIndexOf();
        callback.onAuthenticationResult(3, SignerLocation$1.lastIndexOf(seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(31, ""), 2));
    }
}
