/*
 * Wraps a CacheMatch in a MapReadyCallbackStub so MapFragment's helper can pass it to getMapAsync.
 * The proxy keeps the CacheMatch as owner and gives the base class a computed descriptor string.
 */
package app.maps;

import app.measurement.StringDecoder;
import app.messaging.MapReadyCallbackStub;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class TileOverlayProxy
extends MapReadyCallbackStub {
    public final CacheMatch owner;

    public TileOverlayProxy(CacheMatch cacheMatch) {
        super(descriptor());
        this.owner = cacheMatch;
    }

    // Decodes the string handed to the base constructor
    private static String descriptor() {
        int seed = StringDecoder.seed();
        return StringDecoder.decode(10, 1, seed * 2 % seed != 0 ? XorStrings.valueOf("", 52, 41) : "");
    }
}
