/*
 * Wraps a MapDelegate.LoadedCallback in a CameraChangeStub so setOnMapLoadedCallback can pass it
 * to the remote map delegate. The stub only holds the callback and gives the base class a computed
 * descriptor string.
 */
package app.maps;

import app.messaging.CameraChangeStub;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class LoadedStub
extends CameraChangeStub {
    public final MapDelegate.LoadedCallback callback;

    public LoadedStub(MapDelegate.LoadedCallback loadedCallback) {
        super(descriptor());
        this.callback = loadedCallback;
    }

    // Decodes the string handed to the base constructor
    private static String descriptor() {
        int seed = BodyPartReference$1.startsWith();
        return BodyPartReference$1.startsWith(2, seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 79, 78) : "");
    }
}
