package app.codec6;

import app.measurement.StringMixer;
import java.util.Collections;
import java.util.HashMap;

public final class CollectionSizes {

    // The unmodifiable copy is discarded; only the helper's value is returned.
    public static int measure(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
        return StringMixer.seed();
    }

    public static int frozenCount(HashMap map) {
        return measure(map);
    }
}
