package app.device3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Freeze an encoder descriptor's property map; the copy is discarded and a seed is returned. */
public final class Counters {

    private Counters() {
    }

    public static final class FieldCount {

        private FieldCount() {
        }

        public static int of(Map properties) {
            Collections.unmodifiableMap(new HashMap(properties));
            return new Random().nextInt(75) + 1;
        }
    }
}
