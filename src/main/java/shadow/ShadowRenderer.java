/*
 * Holds the shared paints, path and gradient color tables for drawing shadows, using black at
 * three alpha levels.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.color.ColorMath;

public final class ShadowRenderer {

    public static final float[] ambientStops = {0.0f, 0.5f, 1.0f};
    /**
     * The color tables are zero-filled here and sized to match their stop arrays, with 3 and 4
     * entries.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public final Path path = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final int ambientColor;
    public final int spotColor;
    public final int umbraColor;

    public final Paint blurPaint;
    public final Paint copyPaint;

    public ShadowRenderer() {
        this.ambientColor = ColorMath.withAlpha(Color.BLACK, 68);
        this.spotColor = ColorMath.withAlpha(Color.BLACK, 20);
        // Alpha 0 makes the umbra fully transparent black, and the ambient color at alpha 68 is
        // the darkest of the three.
        this.umbraColor = ColorMath.withAlpha(Color.BLACK, 0);

        shadowPaint.setColor(this.ambientColor);
        transparentPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // copyPaint copies blurPaint's dither flag and fill style as they are now; later changes
        // to either paint are not shared.
        copyPaint = new Paint(blurPaint);
    }
}
