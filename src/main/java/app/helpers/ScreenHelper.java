package app.helpers;

import app.persistence.ConfigSource;

/** The helper of a screen record: the configuration the screen was opened from. */
public final class ScreenHelper {
    public final ConfigSource config;

    public ScreenHelper(ConfigSource config) {
        this.config = config;
    }
}
