package app.registry;

import java.util.Set;

/**
 * Holds the markers that the component runtime collected into a set.
 */
public final class SetConfig {
    public final Set markers;

    public SetConfig(Set markers) {
        this.markers = markers;
    }

    /** Holds the start-up services that the component runtime collected into a set. */
    public static final class SetMarker {
        public final Set services;

        public SetMarker(Set services) {
            this.services = services;
        }
    }
}
