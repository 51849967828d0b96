/*
 * Draws a filled rectangular bubble with a triangular notch centred under its bottom edge, all in
 * one paint. onBoundsChange splits the given bounds into a body height and a strip of notchHeight
 * pixels below it. draw renders both shapes from those sizes, and getPadding keeps content off the
 * notch. The caller must assign paint, baseRect, notchWidth and notchHeight before the drawable is
 * sized or drawn.
 */
package app.maps.marker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BubbleDrawable extends Drawable {
    public Paint paint;
    public int width;
    public int height;
    public android.graphics.Rect baseRect;
    public android.graphics.Path path;
    public int notchWidth;
    public int notchHeight;

    @Override
    public final void draw(Canvas canvas) {
        // Corner radii are zero, so the body is a plain rectangle drawn from the origin, not from
        // the bounds' left and top.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height), 0.0f, 0.0f, paint);

        // Triangular notch centred below the bubble
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // With width 100, notchWidth 20 and notchHeight 10, the path runs from (40,h) to (60,h),
        // then to (50,h+10), then back to (40,h), using integer halves.
        path.moveTo((width / 2 - notchWidth / 2), height);
        path.rLineTo(notchWidth, 0f);
        path.rLineTo(-(notchWidth / 2), notchHeight);
        path.rLineTo(-(notchWidth / 2), -notchHeight);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final int getOpacity() {
        return 255;
    }

    @Override
    public final boolean getPadding(android.graphics.Rect rect) {
        // Requires baseRect to be assigned. The bottom is enlarged so content stays above the
        // notch, and returning true reports that padding applies.
        rect.set(baseRect);
        rect.bottom += notchHeight;
        return true;
    }

    @Override
    public final void onBoundsChange(android.graphics.Rect bounds) {
        // Drawable.setBounds stores the new rectangle before calling this, so getBounds() matches
        // bounds here. For example, a 100x60 bounds with notchHeight 10 gives a 50-pixel body and
        // a notch reaching y 60.
        width = bounds.width();
        height = getBounds().height() - notchHeight;

        super.onBoundsChange(bounds);
    }

    /**
     * Alpha and colour filters are ignored; only paint controls how the bubble looks.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
