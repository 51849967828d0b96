/*
 * Turns off the light status bar appearance; the mask limits the change to that single flag.
 */
package app.compat2;

import android.view.WindowInsetsController;

public final class ClearLightStatusBars {

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
