/*
 * Wraps a MapDelegate.ReadyCallback in a stub built on InfoWindowAdapterStub. The stub keeps the
 * callback in a final field and gives the base constructor a descriptor string that is computed on
 * each construction.
 */
package app.maps;

import app.measurement.ConfigurationProcessor;
import app.messaging.InfoWindowAdapterStub;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CallbackStub
extends InfoWindowAdapterStub {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final MapDelegate.ReadyCallback callback;

    public CallbackStub(MapDelegate.ReadyCallback readyCallback) {
        super(descriptor());
        this.callback = readyCallback;
    }

    // Decodes the string handed to the base constructor
    private static String descriptor() {
        int seed = ConfigurationProcessor.randomId();
        return ConfigurationProcessor.xorChars(3, 112, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(4, ""));
    }
}
