package app.paint;

import android.graphics.Paint;
import android.graphics.RectF;

import app.render.BackgroundAttributes;

/** What the background renderer needs to draw an image drawn into a rectangle: the image, the bounds and the paint. */
public final class ImageState {
    public BackgroundAttributes.ImageSpec image;
    public Object bounds = new RectF();
    public final Paint paint = new Paint();
}
