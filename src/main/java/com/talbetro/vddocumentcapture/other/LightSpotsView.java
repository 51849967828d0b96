/*
 * View that draws a stroked circle for each rectangle in a list of light spots. setRects replaces
 * the list and triggers a redraw, and setColor sets the stroke colour.
 */
package com.talbetro.vddocumentcapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LightSpotsView extends View {

    public final Paint paint;
    public final ArrayList<Rect> spots;

    public LightSpotsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setStrokeWidth(8F);
        paint.setStyle(Paint.Style.STROKE);

        spots = new ArrayList<>();
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        // With no spots, the view draws a fully transparent colour and leaves the canvas
        // unchanged.
        if (spots == null || spots.isEmpty()) {
            canvas.drawColor(0);
        }
        else {
            final Iterator<Rect> spotsIterator = spots.iterator();
            while (spotsIterator.hasNext()) {
                Rect spot = spotsIterator.next();
                // The diameter is the rectangle's width and its height is not used.
                // Rect(100,100,160,200) gives centre (130,150) and radius 30. Integer division
                // rounds a width of 61 down to radius 30.
                canvas.drawCircle(spot.centerX(), spot.centerY(), spot.width() / 2, paint);
            }
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * The rectangles are copied into this view's own list, so later changes to the caller's list
     * do not affect drawing.
     */
    public void setRects(@NonNull List<Rect> rects) {
        spots.clear();
        spots.addAll(rects);

        invalidate();
    }
}
