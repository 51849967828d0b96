/*
 * Reads ViewConfiguration values across platform levels. The nested classes call the API 26 and 28
 * methods directly, so callers must pick the one that matches the running SDK.
 * getScaledScrollFactor instead uses a hidden method that is looked up by reflection once at class
 * load, on API 25 only. When that method is unavailable, it falls back to the theme's list item
 * height.
 */
package app.compat2;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Helper for accessing features in {@link ViewConfiguration}.
 */
public final class ScrollFactorHelper {

    /**
     * Resolved once in the static block. It is null on any SDK other than 25, and also when the
     * lookup fails.
     */
    public static final Method getScaledScrollFactorMethod;

    public static final class ViewConfigurationApi28 {

        public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledHoverSlop();
        }

        public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
            return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
    }

    public static final class ViewConfigurationApi26 {

        public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledVerticalScrollFactor();
        }

        public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledHorizontalScrollFactor();
        }
    }

    static {
        // Only API 25 gets the reflective lookup. Any exception during the lookup leaves the field
        // null instead of failing class initialization.
        if (Build.VERSION.SDK_INT == 25) {
            Method method = null;
            try {
                method = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception ignored) {
            }
            getScaledScrollFactorMethod = method;
        } else {
            getScaledScrollFactorMethod = null;
        }
    }

    /**
     * @return The scaled scrolling factor for this device.
     */
    public static float getScaledScrollFactor(ViewConfiguration config, Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 25
                    && getScaledScrollFactorMethod != null) {
                // Any exception from the invoke or the cast drops through to the theme fallback
                // below.
                return (int) getScaledScrollFactorMethod.invoke(config);
            }
        } catch (Exception ignored) {
        }
        // The fallback resolves listPreferredItemHeight from the theme and converts it to pixels
        // with the display metrics; for example, 64dp at density 2.0 gives 128.0.
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight,
                outValue, true)) {
            return outValue.getDimension(
                    context.getResources().getDisplayMetrics());
        } else {
            // If the theme lacks the attribute, the scroll factor is 0.
            return 0f;
        }
    }
}
