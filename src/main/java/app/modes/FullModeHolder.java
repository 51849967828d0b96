/*
 * Exposes DisplaySettings.Mode.FULL as the static constant fullMode, set at class load.
 */
package app.modes;

import app.display.DisplaySettings;

public final class FullModeHolder {
    public static final DisplaySettings.Mode fullMode;

    static {
        fullMode = DisplaySettings.Mode.FULL;
    }
}
