package app.maps;

import java.util.HashMap;

/** Builds the one-entry property maps of field descriptors. */
public final class MapFactory {
    private MapFactory() {
    }

    public static HashMap of(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
