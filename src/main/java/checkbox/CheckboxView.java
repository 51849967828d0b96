/*
 * Draws a custom checkbox as a filled rounded square, a rounded border over it and a check-mark
 * polygon. onLayout computes all geometry from the view size and the current checkboxBorder, so a
 * border width set after layout takes effect only at the next layout. The mark starts transparent
 * and becomes visible once its paint gets a non-zero colour.
 */
package checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public final class CheckboxView extends View {
    /**
     * Border stroke width in pixels; it is read only during layout.
     */
    public float checkboxBorder;
    public float cornerRadius;
    public final Path checkPath = new Path();
    /**
     * Last colour given to setIndicatorColor, kept so the mark can be shown again after being
     * hidden.
     */
    public int indicatorColor;
    public final RectF rect = new RectF();
    public final Paint backgroundCheckPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint indicatorPaint = new Paint();

    public CheckboxView(Context context) {
        super(context);
        this.backgroundCheckPaint.setStyle(Paint.Style.FILL);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.indicatorPaint.setStyle(Paint.Style.FILL);
        this.indicatorPaint.setColor(0);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        float width = getWidth();
        float height = getHeight();
        RectF rectF = this.rect;
        rectF.set(0.0f, 0.0f, width, height);
        // Insetting by half the stroke keeps the centred border stroke inside the view. For a
        // 4-pixel border on a 24-pixel view, the rectangle spans 2 to 22.
        rectF.inset(getBorderSquareSize(), getBorderSquareSize());
        this.borderPaint.setStrokeWidth(this.checkboxBorder);
        // The corner radius is 18.75% of the width, for example 4.5 for a 24-pixel view.
        this.cornerRadius = getWidth() * 0.1875f;
        float width2 = getWidth();
        // Check mark outline, scaled to the view width.
        this.checkPath.reset();
        this.checkPath.moveTo(0.19f * width2, 0.56f * width2);
        this.checkPath.lineTo(0.29f * width2, 0.45f * width2);
        this.checkPath.lineTo(0.41f * width2, 0.56f * width2);
        this.checkPath.lineTo(0.73f * width2, 0.25f * width2);
        this.checkPath.lineTo(0.81f * width2, 0.36f * width2);
        this.checkPath.lineTo(0.41f * width2, 0.75f * width2);
        this.checkPath.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing order puts the fill first, the border over it and the mark on top.
        float f = this.cornerRadius;
        canvas.drawRoundRect(this.rect, f, f, this.backgroundCheckPaint);
        float f2 = this.cornerRadius;
        canvas.drawRoundRect(this.rect, f2, f2, this.borderPaint);
        canvas.drawPath(this.checkPath, this.indicatorPaint);
    }

    private float getBorderSquareSize() {
        return this.checkboxBorder / 2.0f;
    }

    public void setCheckboxBorderColor(int i) {
        this.borderPaint.setColor(i);
    }

    public void setBackgroundCheckColor(int i) {
        this.backgroundCheckPaint.setColor(i);
    }

    public void setCheckboxBorder(float f) {
        // Stores the width only; the stroke and inset pick it up at the next layout.
        this.checkboxBorder = f;
    }

    public void setIndicatorColor(int i) {
        this.indicatorPaint.setColor(i);
        this.indicatorColor = i;
    }
}
