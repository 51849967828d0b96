/*
 * Exposes DisplaySettings.Mode.DEFAULT as the static constant defaultMode, set at class load.
 */
package app.modes;

import app.display.DisplaySettings;

public final class DefaultModeHolder {
    public static final DisplaySettings.Mode defaultMode;

    static {
        defaultMode = DisplaySettings.Mode.DEFAULT;
    }
}
