package maps;

import java.util.HashMap;

/** Builds the one-entry property maps of field descriptors. */
public final class FrozenMaps {
    private FrozenMaps() {
    }

    public static HashMap singletonMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
