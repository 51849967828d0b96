package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils2 {

    public static float smallSize = -1;
    public static float largeSize = -1;
    public static float baseUnit = -1;

    /**
     * Get the dpi of the device screen. Falls back to the density dpi when the
     * reported vertical dpi differs from it by more than 30%.
     *
     * @param context Context
     * @return dpi of the device screen
     */
    public static float getPhysicalDpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float res = dm.ydpi;
        if (Math.abs(1 - res / dm.densityDpi) > .3f) {
            return dm.densityDpi;
        }
        return res;
    }


    public static int getLargerPixelSide(Context c) {
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static int getSmallerPixelSide(Context c) {
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static void initSizes(Context c) {
        baseUnit = ((float) getLargerPixelSide(c) * .01f);
        smallSize = baseUnit * .15f;
        largeSize = smallSize * 2f;
    }
}
