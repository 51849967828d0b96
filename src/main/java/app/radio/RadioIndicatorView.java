/*
 * Draws a radio indicator in three layers on a shared center: a filled background disc, a stroked
 * ring in the indicator color, and an inner dot whose color RadioButtonWidget switches between
 * visible and transparent. onLayout derives all geometry from the view width, so the view is
 * expected to be square.
 */
package app.radio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

public final class RadioIndicatorView extends View {
    public float outerRadius;
    public float innerRadius;
    /**
     * Kept apart from dotPaint so the dot can be made transparent and later restored to this
     * color.
     */
    public int indicatorColor;
    public final Paint backgroundPaint = new Paint();
    public final Paint ringPaint;
    public final Paint dotPaint;
    public final PointF center;

    public RadioIndicatorView(Context context) {
        super(context);
        backgroundPaint.setStyle(Paint.Style.FILL);
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges; the dot paint uses it
        // too.
        ringPaint.setFlags(1);
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        // The dot starts transparent, so a new indicator shows as unchecked until a color is set.
        dotPaint.setColor(0);
        dotPaint.setFlags(1);
        center = new PointF();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        ringPaint.setColor(color);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawn background first, then ring, then dot, so the dot and ring paint over the fill.
        canvas.drawCircle(center.x, center.y, outerRadius, backgroundPaint);
        canvas.drawCircle(center.x, center.y, outerRadius, ringPaint);
        canvas.drawCircle(center.x, center.y, innerRadius, dotPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        center.x = ((float) getWidth()) / 2.0f;
        center.y = ((float) getHeight()) / 2.0f;
        // Keep the stroke inside the view bounds.
        float strokeInset = ((float) getWidth()) / 2.0f * 0.06f;
        this.outerRadius = (((float) getWidth()) / 2.0f) - strokeInset;
        this.innerRadius = (((float) getWidth()) / 2.0f) * 0.6f;
        ringPaint.setStrokeWidth(((float) getWidth()) * 0.06f);
    }

    public void setBackgroundRadioColor(int color) {
        backgroundPaint.setColor(color);
    }
}
