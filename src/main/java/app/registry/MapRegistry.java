package app.registry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Freezes the property map of an encoder's field descriptor. */
public final class MapRegistry {

    private MapRegistry() {
    }

    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
