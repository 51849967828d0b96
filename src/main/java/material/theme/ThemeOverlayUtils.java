/*
 * Wraps a context in a theme overlay read from materialThemeOverlay, then reapplies any explicit
 * view theme on top.
 */
package material.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.view.ThemeContextWrapper;

import com.google.android.material.R;

public final class ThemeOverlayUtils {
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    // android.R.attr.theme, then the library's theme attribute
    public static final int[] themeAttrs = {16842752, R.attr.theme};

    public static Context createOverlayContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Skipping an already-wrapped context with the same overlay stops repeated calls from
        // stacking wrappers; an overlay id of 0 returns the original context.
        boolean alreadyApplied = (context instanceof ThemeContextWrapper) && ((ThemeContextWrapper) context).themeResId == resourceId;
        if (resourceId == 0 || alreadyApplied) {
            return context;
        }
        ThemeContextWrapper themedContext = new ThemeContextWrapper(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // The platform theme attribute wins when both are set; the library attribute is only the
        // fallback.
        if (resourceId2 != 0) {
            resourceId3 = resourceId2;
        }
        if (resourceId3 != 0) {
            // Forced apply, so the explicit view theme overrides values set by the overlay.
            themedContext.getTheme().applyStyle(resourceId3, true);
        }
        return themedContext;
    }
}
