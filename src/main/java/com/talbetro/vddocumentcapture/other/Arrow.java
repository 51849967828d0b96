package com.talbetro.vddocumentcapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * Points from a detected document corner to the matching guide corner: a row of chevrons, one per
 * configured colour, drawn along the line between the two points.
 */
public class Arrow extends View {

    public final Paint paint;
    public int[] colors = new int[0];
    public Point from;
    public Point to;
    public int screenShort;

    public Arrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPaths(int[] colors) {
        this.colors = colors == null ? new int[0] : colors.clone();
        invalidate();
    }

    /**
     * A null point hides the arrow; otherwise the view is centred between the two points and
     * turned towards {@code to}.
     */
    public void update(Point from, Point to, int screenShort) {
        this.from = from;
        this.to = to;
        this.screenShort = screenShort;
        if (from == null || to == null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setX((from.x + to.x) / 2f - getWidth() / 2f);
        setY((from.y + to.y) / 2f - getHeight() / 2f);
        setRotation((float) Math.toDegrees(Math.atan2(to.y - from.y, to.x - from.x)));
        setVisibility(View.VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (from == null || to == null || colors.length == 0) {
            return;
        }
        float width = getWidth();
        float cy = getHeight() / 2f;
        float step = width / (colors.length + 1f);
        float size = Math.min(step, cy) * 0.8f;
        paint.setStrokeWidth(Math.max(screenShort / 400f, 2f));
        Path chevron = new Path();
        for (int i = 0; i < colors.length; i++) {
            float cx = step * (i + 1);
            chevron.reset();
            chevron.moveTo(cx - size / 2f, cy - size);
            chevron.lineTo(cx + size / 2f, cy);
            chevron.lineTo(cx - size / 2f, cy + size);
            paint.setColor(colors[i]);
            canvas.drawPath(chevron, paint);
        }
    }
}
