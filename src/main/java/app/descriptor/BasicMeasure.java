package app.descriptor;

import java.util.HashMap;

/** Builds the one-entry property maps of field descriptors. */
public final class BasicMeasure {
    private BasicMeasure() {
    }

    public static HashMap toString(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
