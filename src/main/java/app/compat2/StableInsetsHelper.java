/*
 * Static bridge that stores the given stable insets on a WindowInsets.Builder.
 */
package app.compat2;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class StableInsetsHelper {

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
