/*
 * Paints a square-cornered border where each side is a four-point polygon from its two outer
 * corners to its two inner corners, so neighbouring sides meet on diagonal joints. computeBounds
 * must run after bounds is set and before drawBorder, which reads the outer and inner rectangles
 * it fills. No clip is used, and the sides are filled in the order top, right, bottom, left.
 */
package app.border;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.style.BorderAttributes;

public final class TrapezoidBorderDrawer extends BorderDrawer {
   public final RectF outerBounds;
   public final RectF innerBounds;

   public TrapezoidBorderDrawer(BorderAttributes params) {
      super(params);
      this.outerBounds = new RectF();
      this.innerBounds = new RectF();
   }

   @Override
   public final void drawBorder() {
      Paint paint = this.paint;
      // Antialiasing is off while sides are filled, so the diagonal edges shared by neighbouring
      // sides are hard pixels; it is set back on at the end whatever it was before, since the
      // paint is shared.
      paint.setAntiAlias(false);
      BorderAttributes params = this.params;
      Path path = this.path;
      RectF inner = this.innerBounds;
      RectF outer = this.outerBounds;
      // A width of zero or less skips the side, as does a color int of 0, which leaves the paint
      // color untouched.
      if (!(params.topWidth <= 0.0F)) {
         PointF outerStart = new PointF(outer.left, outer.top);
         PointF innerStart = new PointF(inner.left, inner.top);
         PointF innerEnd = new PointF(inner.right, inner.top);
         PointF outerEnd = new PointF(outer.right, outer.top);
         int topColor = params.topColor;
         if (topColor != 0) {
            paint.setColor(topColor);
            path.reset();
            path.moveTo(outerStart.x, outerStart.y);
            path.lineTo(innerStart.x, innerStart.y);
            path.lineTo(innerEnd.x, innerEnd.y);
            path.lineTo(outerEnd.x, outerEnd.y);
            path.lineTo(outerStart.x, outerStart.y);
            this.canvas.drawPath(path, paint);
         }
      }

      if (!(params.rightWidth <= 0.0F)) {
         PointF outerStart = new PointF(outer.right, outer.top);
         PointF innerStart = new PointF(inner.right, inner.top);
         PointF innerEnd = new PointF(inner.right, inner.bottom);
         PointF outerEnd = new PointF(outer.right, outer.bottom);
         int rightColor = params.rightColor;
         if (rightColor != 0) {
            paint.setColor(rightColor);
            path.reset();
            path.moveTo(outerStart.x, outerStart.y);
            path.lineTo(innerStart.x, innerStart.y);
            path.lineTo(innerEnd.x, innerEnd.y);
            path.lineTo(outerEnd.x, outerEnd.y);
            path.lineTo(outerStart.x, outerStart.y);
            this.canvas.drawPath(path, paint);
         }
      }

      if (!(params.bottomWidth <= 0.0F)) {
         PointF outerStart = new PointF(outer.left, outer.bottom);
         PointF innerStart = new PointF(inner.left, inner.bottom);
         PointF innerEnd = new PointF(inner.right, inner.bottom);
         PointF outerEnd = new PointF(outer.right, outer.bottom);
         int bottomColor = params.bottomColor;
         if (bottomColor != 0) {
            paint.setColor(bottomColor);
            path.reset();
            path.moveTo(outerStart.x, outerStart.y);
            path.lineTo(innerStart.x, innerStart.y);
            path.lineTo(innerEnd.x, innerEnd.y);
            path.lineTo(outerEnd.x, outerEnd.y);
            path.lineTo(outerStart.x, outerStart.y);
            this.canvas.drawPath(path, paint);
         }
      }

      if (!(params.leftWidth <= 0.0F)) {
         PointF outerStart = new PointF(outer.left, outer.top);
         PointF innerStart = new PointF(inner.left, inner.top);
         PointF innerEnd = new PointF(inner.left, inner.bottom);
         PointF outerEnd = new PointF(outer.left, outer.bottom);
         int leftColor = params.leftColor;
         if (leftColor != 0) {
            paint.setColor(leftColor);
            path.reset();
            path.moveTo(outerStart.x, outerStart.y);
            path.lineTo(innerStart.x, innerStart.y);
            path.lineTo(innerEnd.x, innerEnd.y);
            path.lineTo(outerEnd.x, outerEnd.y);
            path.lineTo(outerStart.x, outerStart.y);
            this.canvas.drawPath(path, paint);
         }
      }

      paint.setAntiAlias(true);
   }

   @Override
   public final void computeBounds() {
      RectF bounds = this.bounds;
      // RectF.set copies the four values, so later changes to bounds do not reach outerBounds
      // until the next call.
      this.outerBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
      bounds = this.bounds;
      RectF inner = this.innerBounds;
      inner.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
      BorderAttributes params = this.params;
      // The inner rectangle is bounds inset by each width: bounds 0,0,100,50 with top 2, right 4,
      // bottom 6, left 8 give 8,2,96,44.
      inner.top = inner.top + params.topWidth;
      inner.right = inner.right - params.rightWidth;
      inner.bottom = inner.bottom - params.bottomWidth;
      inner.left = inner.left + params.leftWidth;
   }
}
