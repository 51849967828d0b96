package app.async;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Completion of an encoder's field descriptor. */
public final class Completion {

    private Completion() {
    }

    /** Finishes the property map of a descriptor: a frozen copy. */
    public static final class Finisher {

        private Finisher() {
        }

        public static Map finish(Map properties) {
            return Collections.unmodifiableMap(new HashMap(properties));
        }
    }
}
