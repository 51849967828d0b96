/*
 * Sets the light status bar appearance bit, passing it as both value and mask so that no other
 * system bar flag changes.
 */
package app.compat2;

import android.view.WindowInsetsController;

public final class SetLightStatusBars {

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
