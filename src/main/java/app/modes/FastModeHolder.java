/*
 * Exposes DisplaySettings.Mode.FAST as the static constant fastMode, set at class load.
 */
package app.modes;

import app.display.DisplaySettings;

public final class FastModeHolder {
    public static final DisplaySettings.Mode fastMode;

    static {
        fastMode = DisplaySettings.Mode.FAST;
    }
}
