/*
 * Creates a new, empty WindowInsets.Builder on each call.
 */
package app.compat2;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory {

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
}
