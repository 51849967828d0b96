package app.views;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Read-only copies of maps. */
public final class ReadOnlyMaps {
    private ReadOnlyMaps() {
    }

    public static Map wrap(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
