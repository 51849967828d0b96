package app.insets;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Freezes an encoder descriptor's property map; the copy is discarded and a seed is returned. */
public final class InsetsMetrics {

    private InsetsMetrics() {
    }

    public static int measure(Map properties) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new Random().nextInt(75) + 1;
    }
}
