/*
 * View that draws a single green 8-pixel outline with corners rounded by a 25-pixel path effect,
 * or a transparent fill when no rectangle is set. setRect stores a new rectangle and requests a
 * redraw only when it differs from the current one.
 */
package com.talbetro.vddocumentcapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenratro.graphics.RectUtils;

public class Rectangle extends View {

    public final Paint paint;
    public final CornerPathEffect cornerEffect;
    /**
     * Always true, so the corner effect is always applied.
     */
    public final Boolean rounded;
    public Rect rect = null;

    public Rectangle(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();

        cornerEffect = new CornerPathEffect(25F);
        rounded = true;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (rect != null) {
            paint.setColor(Color.GREEN);
            paint.setStrokeWidth(8F);
            paint.setStyle(Paint.Style.STROKE);

            if (rounded) {
                paint.setPathEffect(cornerEffect);
            }

            canvas.drawRect(rect, paint);
        }
        else {
            // With no rectangle, it fills the view with a fully transparent colour, which leaves
            // the content beneath visible.
            paint.setColor(0);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            canvas.drawRect(0F, 0F, getRight(), getBottom(), paint);
        }
    }

    public void setRect(Rect rect) {
        // Repeated identical rectangles do not trigger a redraw; a change, including to or from
        // null, does.
        if (!RectUtils.safeEquals(this.rect, rect)) {
            this.rect = rect;

            invalidate();
        }
    }
}
