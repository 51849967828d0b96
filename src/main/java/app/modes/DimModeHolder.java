/*
 * Exposes DisplaySettings.Mode.DIM as the static constant dimMode, set at class load.
 */
package app.modes;

import app.display.DisplaySettings;

public final class DimModeHolder {
    public static final DisplaySettings.Mode dimMode;

    static {
        dimMode = DisplaySettings.Mode.DIM;
    }
}
