/*
 * Normalizes a ColorStateList. A null list becomes a single fully transparent color (0); otherwise
 * the given list is returned unchanged. On API 27 and below, a list with a transparent default but
 * a visible enabled-pressed color triggers a decode whose result is discarded.
 */
package app.ui.colors;

import app.measurement.Strings2.ConfigurationProcessor;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ColorStateListCompat {
    /**
     * State set queried to find a list whose pressed color is visible while its default color is
     * transparent.
     */
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList fixTransparentDefault(ColorStateList list) {
        if (list == null) {
            return ColorStateList.valueOf(0);
        }
        // Color.alpha reads the top byte, where 0 means fully transparent. The fallback 0 in
        // getColorForState makes a list with no matching state skip this branch.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(list.getDefaultColor()) == 0 && Color.alpha(list.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
            int seed = ConfigurationProcessor.seed();
            // The decoded message is not used.
            ConfigurationProcessor.decode(3, 10,
                    seed * 4 % seed == 0
                    ? ""
                    : SecP192K1Field$1.endsWith("", 108, 65));
        }
        return list;
    }
}
