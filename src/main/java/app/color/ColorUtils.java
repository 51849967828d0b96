/*
 * Color helpers: two resolve theme attributes to colors, one judges whether a color is light by
 * its relative luminance, and one scales an alpha value and blends the result through ColorMath.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ColorUtils {
   /**
    * The view's class name goes to MaterialColors as the label used in the error it raises when
    * the attribute cannot be resolved.
    */
   public static int resolveViewColor(int resId, View view) {
      return MaterialColors.getColor(view.getContext(), resId, view.getClass().getCanonicalName());
   }

   public static int resolveColorAttr(Context context, int resId, int fallbackColor) {
      TypedValue value = MaterialAttributes.resolve(context, resId);
      // Returns the raw data word of the resolved TypedValue, or fallbackColor when the attribute
      // is not found in the context's theme.
      return value != null ? value.data : fallbackColor;
   }

   public static boolean isColorLight(int color) {
      // 0, fully transparent black, counts as not light with no further work; for other colors the
      // alpha channel is ignored.
      if (color == 0) {
         return false;
      } else {
         // Converts the sRGB color to XYZ and checks its relative luminance (Y)
         ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
         // Scratch array shared per thread through ColorMath.TEMP_ARRAY and created on first use.
         double[] xyz = (double[]) tempArray.get();
         if (xyz == null) {
            xyz = new double[3];
            tempArray.set(xyz);
         }
         int red = Color.red(color);
         int green = Color.green(color);
         int blue = Color.blue(color);
         if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
         }
         double redChannel = red / 255.0;
         double linearRed;
         // sRGB linearization: a straight division below 0.04045 and the 2.4 power curve above it.
         if (redChannel < 0.04045) {
            linearRed = redChannel / 12.92;
         } else {
            linearRed = Math.pow((redChannel + 0.055) / 1.055, 2.4);
         }
         double greenChannel = green / 255.0;
         double linearGreen;
         if (greenChannel < 0.04045) {
            linearGreen = greenChannel / 12.92;
         } else {
            linearGreen = Math.pow((greenChannel + 0.055) / 1.055, 2.4);
         }
         double blueChannel = blue / 255.0;
         double linearBlue;
         if (blueChannel < 0.04045) {
            linearBlue = blueChannel / 12.92;
         } else {
            linearBlue = Math.pow((blueChannel + 0.055) / 1.055, 2.4);
         }
         xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
         double luminance = xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
         xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
         // Light means Y above 50; e.g. grey 0x808080 linearizes to about 0.216 per channel,
         // giving Y of about 21.6, so it is not light.
         return luminance / 100.0 > 0.5;
      }
   }

   public static int applyAlpha(int color, int alpha, float series) {
      // Only the alpha byte of the alpha argument is used, scaled by series and rounded, e.g. an
      // alpha byte of 128 with series 0.5 gives 64.
      int adjustedAlpha = Math.round((float)Color.alpha(alpha) * series);
      int overlayColor = ColorMath.withAlpha(alpha, adjustedAlpha);
      return ColorMath.mix(overlayColor, color);
   }
}
