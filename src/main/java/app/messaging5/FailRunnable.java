/*
 * Runnable that marks the given ServiceClient2 as failed, passing fail() a message string that is
 * computed when run() executes rather than at construction.
 */
package app.messaging5;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class FailRunnable implements Runnable {
    public final ServiceClient2 client;

    public FailRunnable(ServiceClient2 client2) {
        this.client = client2;
    }

    @Override
    public final void run() {
        int seed = SecP192K1Field$1.endsWith();
        this.client.fail(SecP192K1Field$1.endsWith((seed * 3) % seed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 110, 52), 4, 86));
    }
}
