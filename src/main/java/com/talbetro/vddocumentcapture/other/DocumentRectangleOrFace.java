/*
 * View that draws one stroked outline, either an oval or a rounded rectangle, around a document or
 * face area. setRectangle stores the shape and bounds and animates the stroke colour from the
 * previous value to the new one. postRectangleUpdate moves that work onto the UI thread through
 * RectangleUpdateRunnable.
 */
package com.talbetro.vddocumentcapture.other;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zenratro.display.DisplayUtils;

import overlay.RectangleUpdateRunnable;

public class DocumentRectangleOrFace extends View {

    public final Paint paint;
    public ShapeType shape;
    /**
     * Stays null until setRectangle runs, and draw paints nothing until then.
     */
    public RectF bounds;
    public int color;
    public int cornerRadius;

    public DocumentRectangleOrFace(Context context, AttributeSet xml) {
        super(context, xml);

        paint = new Paint();
        cornerRadius = 0;
        color = Color.WHITE;
    }

    /**
     * Always asks for a rounded rectangle, and the update runs on the activity's UI thread.
     */
    public final void postRectangleUpdate(int color, @NonNull Rect area, int id, FragmentActivity activity) {
        ShapeType shape = ShapeType.ROUNDED_RECTANGLE;
        activity.runOnUiThread(
                new RectangleUpdateRunnable(this, activity, color, id, area, shape)
        );
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        if (bounds != null) {
            // Only FACE_OVAL gives an oval; any other shape, including null, draws the rounded
            // rectangle.
            if (shape == ShapeType.FACE_OVAL) {
                canvas.drawOval(bounds, paint);
            }
            else {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        }
    }

    public int getColor() {
        return color;
    }

    /**
     * The corner radius is always 20 dp converted to pixels, whatever value is passed in.
     */
    public final void setRectangle(Activity activity, int color, int cornerRadius, @NonNull Rect area,
                                   ShapeType shape) {
        // The old colour is kept so the animation can start from it.
        final int walkaround = this.color;

        final Context context = activity.getApplicationContext();

        this.color = color;

        paint.setStyle(Paint.Style.STROKE);

        this.cornerRadius = DisplayUtils.getSizeInPixels(context, 20.0F);

        int border = DisplayUtils.getSizeInPixels(context, 6.6667F);
        paint.setStrokeWidth(border);

        bounds = new RectF(area);

        this.shape = shape;

        // The animation is skipped when the colour is unchanged, unless that colour is -1 (white).
        // Red to red returns here, but white to white still animates. Bounds and shape are already
        // updated at this point.
        if ((this.color != -1) && (this.color == walkaround)) {
            return;
        }

        // Animates the paint's color property over 500 ms, interpolating ARGB values from the old
        // colour to the new one.
        ObjectAnimator animation = ObjectAnimator.ofObject(paint, "color", new ArgbEvaluator(),
                walkaround, this.color);
        animation.setDuration(500);
        animation.addUpdateListener(new ColorAnimationListener(this));

        animation.start();
    }
}
