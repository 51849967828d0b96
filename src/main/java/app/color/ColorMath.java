/*
 * Alpha replacement and source-over compositing of packed ARGB ints, each channel in 0..255; mix
 * derives the result alpha first, then each color channel through compositeComponent.
 */
package app.color;

import android.graphics.Color;

/**
 * Alpha and compositing arithmetic on ARGB colors.
 */
public final class ColorMath {
    /** Per-thread scratch buffer for XYZ conversions. */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    private ColorMath() {
    }

    /** Returns color with its alpha byte replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Clears the top byte and shifts alpha into it, e.g. alpha 0x80 with color 0x112233 gives
        // 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** Composites foreground over background (source-over). */
    public static int mix(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Result alpha is 255 minus the product of both transparencies over 255: alphas 128 and
        // 128 give 255 - 127*127/255 = 192.
        int alpha = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        int red = compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha);
        int green = compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha);
        int blue = compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha);
        return Color.argb(alpha, red, green, blue);
    }

    private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // Both inputs fully transparent leave alpha 0; returning 0 avoids dividing by zero.
        if (a == 0) {
            return 0;
        }
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }
}
