/*
 * Base for border painters: holds the border attributes, one shared fill paint, a reusable path,
 * and the bounds and canvas that subclasses read in computeBounds and then drawBorder.
 */
package app.border;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.style.BorderAttributes;

public abstract class BorderDrawer {
   public final BorderAttributes params;
   public final Paint paint;
   public final Path path;
   public RectF bounds;
   public Canvas canvas;

   public BorderDrawer(BorderAttributes params) {
      this.params = params;
      Paint fillPaint = new Paint();
      fillPaint.setStyle(Paint.Style.FILL);
      this.paint = fillPaint;
      this.path = new Path();
   }

   public abstract void drawBorder();

   public abstract void computeBounds();
}
