package app.ui.elevation;

import android.content.Context;
import android.util.TypedValue;

import app.color.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {
    public static final int ELEVATION_THRESHOLD = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final boolean enabled;
    public final int overlayColor;
    public final float density;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        boolean enabled = value != null && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0;
        int overlayColor = ColorUtils.resolveColorAttr(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ColorUtils.resolveColorAttr(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ColorUtils.resolveColorAttr(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
