package app.paint;

import android.graphics.Paint;
import android.graphics.RectF;

import app.render.BackgroundAttributes;

/** What the background renderer needs to draw a filled rectangle of one colour: the color, the bounds and the paint. */
public final class RectState {
    public BackgroundAttributes.ColorState color;
    public Object bounds = new RectF();
    public final Paint paint = new Paint();
}
