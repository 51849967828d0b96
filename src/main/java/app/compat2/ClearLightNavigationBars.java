/*
 * Clears the light navigation bar appearance by writing 0 under a mask that covers only that flag,
 * so other flags keep their state.
 */
package app.compat2;

import android.view.WindowInsetsController;

public final class ClearLightNavigationBars {

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
