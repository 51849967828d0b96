/*
 * Turns on the light navigation bar appearance. The value and the mask are the same flag, so only
 * that bit is set and all other appearance flags keep their state.
 */
package app.compat2;

import android.view.WindowInsetsController;

public final class SetLightNavigationBars {

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

}
