/*
 * Turns on sender identity sharing for a broadcast's options and returns the resulting options.
 */
package app.measurement;

import android.app.BroadcastOptions;

public final class BroadcastOptionsHelper {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
