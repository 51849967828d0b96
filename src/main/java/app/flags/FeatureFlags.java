package app.flags;

import java.util.EnumSet;

/** Which features are on (all of them are). */
public final class FeatureFlags {
    private static final EnumSet<Feature> enabled = EnumSet.allOf(Feature.class);

    private FeatureFlags() {
    }

    public static synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
