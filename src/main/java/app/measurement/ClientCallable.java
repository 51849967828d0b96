/*
 * Callable that pairs a store with an app id. When called, it builds a BundleBuilderTask for the
 * two and returns it wrapped in an O6_2.
 */
package app.measurement;

import app.cipher.CharTable;

import com.google.android.gms.internal.measurement.O6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.concurrent.Callable;

public final class ClientCallable implements Callable {
    public final DatabaseAccess client;
    public final String appId;

    public ClientCallable(DatabaseAccess client, String appId) {
        this.client = client;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        DatabaseAccess store = this.client;
        String id = this.appId;
        // Gets a fresh task on every call.
        BundleBuilderTask bundleBuilderTask = new BundleBuilderTask(store, id);
        int crcRange = CharTable.randomInt();

        int byteWriter = crcRange * 3;
        String index = "";
        if (byteWriter % crcRange != 0) {
            index = XorStrings.valueOf("", 77, 86);
        }
        int windowScale = 102;
        int cutterSlots = 3;
        CharTable.decryptString(windowScale, cutterSlots, index);
        // The wrapper is the only value returned; the task is reachable only through it.
        return new O6_2(bundleBuilderTask);
    }
}
