package app.encoding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Read-only copies of the encoders' annotation maps. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map wrap(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
