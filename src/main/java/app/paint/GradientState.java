package app.paint;

import android.graphics.Paint;
import android.graphics.RectF;

import app.render.BackgroundAttributes;

/** What the background renderer needs to draw a rectangle filled with a two-colour gradient: the gradient, the bounds and the paint. */
public final class GradientState {
    public BackgroundAttributes.GradientSpec gradient;
    public Object bounds = new RectF();
    public final Paint paint = new Paint();
}
