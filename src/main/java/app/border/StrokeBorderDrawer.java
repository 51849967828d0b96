/*
 * Draws one rectangular outline using only the top width and top color for all four sides;
 * computeBounds does nothing, so only bounds and canvas must be set.
 */
package app.border;

import android.graphics.Paint;
import android.graphics.RectF;

import app.style.BorderAttributes;

public final class StrokeBorderDrawer extends BorderDrawer {
   @Override
   public final void drawBorder() {
      RectF bounds = this.bounds;
      float left = bounds.left;
      BorderAttributes params = this.params;
      float width = params.topWidth;
      // Insetting by half the width keeps the centred stroke inside bounds: bounds 0..100 with
      // width 4 give 2..98, whose stroke covers 0..100.
      float top = width / 2.0F + bounds.top;
      float right = bounds.right - width / 2.0F;
      float bottom = bounds.bottom - width / 2.0F;
      RectF rect = new RectF(width / 2.0F + left, top, right, bottom);
      Paint paint = this.paint;
      paint.setAntiAlias(true);
      paint.setColor(params.topColor);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(params.topWidth);
      this.canvas.drawRect(rect, paint);
   }

   @Override
   public final void computeBounds() {
   }

   public StrokeBorderDrawer(BorderAttributes params) {
      super(params);
   }
}
