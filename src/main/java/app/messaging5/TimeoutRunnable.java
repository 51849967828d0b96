/*
 * Runnable that fails a ServiceClient2 only if the client is still in state 1 when it runs; the
 * check under the client's lock makes it do nothing once the client has moved to any other state.
 */
package app.messaging5;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.security.AppConfigUtils;

public final class TimeoutRunnable implements Runnable {
    public final ServiceClient2 client;

    public TimeoutRunnable(ServiceClient2 client2) {
        this.client = client2;
    }

    @Override
    public final void run() {
        ServiceClient2 client2 = this.client;
        synchronized (client2) {
            if (client2.state == 1) {
                int seed = AppConfigUtils.nextRandomKey();
                client2.fail(AppConfigUtils.xorShiftText(20, 5, seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 72) : ""));
            }
        }
    }
}
