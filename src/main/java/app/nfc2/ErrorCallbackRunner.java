/*
 * Runnable that, each time it runs, passes a new Exception with a fixed message to its
 * ErrorHandler. The handler is set at construction and cannot be replaced afterwards.
 */
package app.nfc2;

import app.codec6.DecryptingIdSource;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ErrorCallbackRunner implements Runnable {
    public final ErrorHandler callback;

    public ErrorCallbackRunner(ErrorHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        int v;
        this.callback.invoke(new Exception(DecryptingIdSource.decryptString(106, 5, ((v = DecryptingIdSource.randomInt()) * 2) % v == 0 ? "" : SignerLocation$1.lastIndexOf("", 53))));
    }
}
