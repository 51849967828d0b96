/*
 * Draws a border with rounded corners and separate widths and colors for each side. computeBounds
 * must run first. It caps the radii and builds an outer rounded rectangle from bounds and an inner
 * one inset by the side widths. It then finds where each inner corner point lies on the inner arc
 * and clips the canvas to the outer shape. drawBorder then clips to the band between the two paths
 * and fills one four-sided polygon per side, from two outer corners to two stored inner corner
 * points, so neighbouring sides meet on the line through each outer corner and its inner point.
 * Paths, rectangles, radii and points are reused between calls rather than reallocated.
 */
package app.border;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import app.style.BorderAttributes;

/**
 * Geometry lives in public fields that computeBounds fills and drawBorder reads; they hold stale
 * values until computeBounds has run against the current bounds and params.
 */
public final class RoundedBorderDrawer extends BorderDrawer {
   public final Path outerPath;
   public final Path innerPath;
   public final RectF outerBounds;
   public final RectF innerBounds;
   /**
    * Inner radii for each corner: x is the corner radius less the left or right width, y less the
    * top or bottom width, each floored at zero.
    */
   public final CornerPoints corners;
   /**
    * Inner ends of the side polygons, one per corner; each starts at a corner of innerBounds and
    * is moved onto the inner arc when both inner radii at that corner are positive.
    */
   public PointF innerTopLeft;
   public PointF innerTopRight;
   public final PointF innerBottomLeft;
   public PointF innerBottomRight;

   public RoundedBorderDrawer(BorderAttributes params) {
      super(params);
      this.outerPath = new Path();
      this.innerPath = new Path();
      this.outerBounds = new RectF();
      this.innerBounds = new RectF();
      this.corners = new CornerPoints();
      this.innerTopLeft = new PointF();
      this.innerTopRight = new PointF();
      this.innerBottomLeft = new PointF();
      this.innerBottomRight = new PointF();
   }

   @Override
   public final void drawBorder() {
      // The save is undone by the restore at the end, so both clips below affect only this border
      // pass.
      this.canvas.save();
      this.canvas.clipPath(this.outerPath, Region.Op.INTERSECT);
      // Intersecting with the outer path and then subtracting the inner one confines paint to the
      // band between them, so the straight-edged side polygons come out curved at rounded corners.
      this.canvas.clipPath(this.innerPath, Region.Op.DIFFERENCE);
      BorderAttributes params = this.params;
      Path path = this.path;
      Paint paint = this.paint;
      RectF outer = this.outerBounds;
      // A side is drawn only when its width is positive and its color is not 0; a color of 0,
      // fully transparent black, is skipped rather than painted.
      if (params.topWidth > 0.0F) {
         PointF outerStart = new PointF(outer.left, outer.top);
         PointF topLeft = this.innerTopLeft;
         PointF innerStart = new PointF(topLeft.x, topLeft.y);
         PointF topRight = this.innerTopRight;
         PointF innerEnd = new PointF(topRight.x, topRight.y);
         PointF outerEnd = new PointF(outer.right, outer.top);
         int topColor = params.topColor;
         if (topColor != 0) {
            paint.setColor(topColor);
            path.reset();
            // The polygon runs outer start, inner start, inner end, outer end, then back to outer
            // start; for the top side it spans the outer left-top to right-top edge.
            path.moveTo(outerStart.x, outerStart.y);
            path.lineTo(innerStart.x, innerStart.y);
            path.lineTo(innerEnd.x, innerEnd.y);
            path.lineTo(outerEnd.x, outerEnd.y);
            path.lineTo(outerStart.x, outerStart.y);
            this.canvas.drawPath(path, paint);
         }
      }

      float leftWidth = params.leftWidth;
      // Read once here because both the left and the bottom polygons end at this inner bottom-left
      // point.
      PointF bottomLeft = this.innerBottomLeft;
      if (leftWidth > 0.0F) {
         PointF outerStart = new PointF(outer.left, outer.top);
         PointF topLeft = this.innerTopLeft;
         PointF innerStart = new PointF(topLeft.x, topLeft.y);
         PointF innerEnd = new PointF(bottomLeft.x, bottomLeft.y);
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

      if (params.bottomWidth > 0.0F) {
         PointF outerStart = new PointF(outer.left, outer.bottom);
         PointF innerStart = new PointF(bottomLeft.x, bottomLeft.y);
         PointF bottomRight = this.innerBottomRight;
         PointF innerEnd = new PointF(bottomRight.x, bottomRight.y);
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

      if (params.rightWidth > 0.0F) {
         PointF outerStart = new PointF(outer.right, outer.top);
         PointF topRight = this.innerTopRight;
         PointF innerStart = new PointF(topRight.x, topRight.y);
         PointF bottomRight = this.innerBottomRight;
         PointF innerEnd = new PointF(bottomRight.x, bottomRight.y);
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

      this.canvas.restore();
   }

   @Override
   public final void computeBounds() {
      RectF bounds = this.bounds;
      // Caps every radius at half of the smaller of bounds.bottom and bounds.right, e.g. 40 for
      // bounds 0,0,200,80. The capped values stay local, so params keeps the configured radii.
      float maxRadius = Math.min(bounds.bottom, bounds.right) / 2.0F;
      BorderAttributes params = this.params;
      float topLeftRadius = Math.min(params.topLeftRadius, maxRadius);
      float topRightRadius = Math.min(params.topRightRadius, maxRadius);
      float bottomRightRadius = Math.min(params.bottomRightRadius, maxRadius);
      float bottomLeftRadius = Math.min(params.bottomLeftRadius, maxRadius);
      Path outer = this.outerPath;
      outer.reset();
      bounds = this.bounds;
      RectF outerRect = this.outerBounds;
      // The outer rectangle is a copy of bounds, so later edits to outerBounds leave bounds
      // unchanged.
      outerRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
      float[] outerRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
      Path.Direction direction = Path.Direction.CW;
      outer.addRoundRect(outerRect, outerRadii, direction);
      Path inner = this.innerPath;
      inner.reset();
      bounds = this.bounds;
      RectF innerRect = this.innerBounds;
      innerRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
      // Each side of the inner rectangle moves inward by its own width, e.g. bounds 0,0,200,80
      // with top 4, right 2, bottom 4 and left 6 give 6,4,198,76.
      innerRect.top += params.topWidth;
      innerRect.right -= params.rightWidth;
      innerRect.bottom -= params.bottomWidth;
      float leftWidth = params.leftWidth;
      innerRect.left = innerRect.left + leftWidth;

      // Inner corner radii shrink by the adjacent border widths
      CornerPoints corners = this.corners;
      // Example: a radius of 20 with left width 6 and top width 4 gives x 14 and y 16; a width at
      // or above the radius gives 0, a square inner corner.
      corners.topLeft.x = Math.max(topLeftRadius - leftWidth, 0.0F);
      PointF topLeftRadii = corners.topLeft;
      topLeftRadii.y = Math.max(topLeftRadius - params.topWidth, 0.0F);
      PointF topRightRadii = corners.topRight;
      topRightRadii.x = Math.max(topRightRadius - params.rightWidth, 0.0F);
      topRightRadii.y = Math.max(topRightRadius - params.topWidth, 0.0F);
      PointF bottomRightRadii = corners.bottomRight;
      bottomRightRadii.x = Math.max(bottomRightRadius - params.rightWidth, 0.0F);
      bottomRightRadii.y = Math.max(bottomRightRadius - params.bottomWidth, 0.0F);
      PointF bottomLeftRadii = corners.bottomLeft;
      bottomLeftRadii.x = Math.max(bottomLeftRadius - params.leftWidth, 0.0F);
      bottomLeftRadii.y = Math.max(bottomLeftRadius - params.bottomWidth, 0.0F);
      inner.addRoundRect(innerRect, new float[]{topLeftRadii.x, topLeftRadii.y, topRightRadii.x, topRightRadii.y, bottomRightRadii.x, bottomRightRadii.y, bottomLeftRadii.x, bottomLeftRadii.y}, direction);

      // Inner corner points start at the inner rectangle's corners and stay there when either
      // inner radius at that corner is 0.
      PointF topLeftPoint = this.innerTopLeft;
      float topLeftX = innerRect.left;
      topLeftPoint.x = topLeftX;
      float topLeftY = innerRect.top;
      topLeftPoint.y = topLeftY;
      PointF topLeftCorner = corners.topLeft;
      float topLeftRadiusX = topLeftCorner.x;
      if (topLeftRadiusX > 0.0F) {
         float topLeftRadiusY = topLeftCorner.y;
         if (topLeftRadiusY > 0.0F) {
            float outerLeft = outerRect.left;
            float outerTop = outerRect.top;
            // The max with 0.1 moves a target at or below 0.1, as at an edge of zero width lying
            // at 0, so its x does not equal the outer corner's; equal x values would make the
            // slope in computeArcPoint divide by zero.
            float targetX = Math.max(topLeftX, 0.1F);
            float targetY = Math.max(innerRect.top, 0.1F);
            // Passes the bounding box of the inner corner ellipse, two radii wide and tall,
            // anchored at the inner corner; topLeftPoint is overwritten only when an intersection
            // exists.
            computeArcPoint(topLeftX, topLeftY, topLeftRadiusX * 2.0F + topLeftX, topLeftRadiusY * 2.0F + topLeftY, outerLeft, outerTop, targetX, targetY, topLeftPoint);
            this.innerTopLeft = topLeftPoint;
         }
      }

      PointF topRightPoint = this.innerTopRight;
      float topRightX = innerRect.right;
      topRightPoint.x = topRightX;
      float topRightY = innerRect.top;
      topRightPoint.y = topRightY;
      // On the right a zero width is tested directly and the target is pulled 0.1 to the left, for
      // the same reason as the clamp on the left side.
      float topRightTargetX = params.rightWidth == 0.0F ? topRightX - 0.1F : topRightX;
      PointF topRightCorner = corners.topRight;
      float topRightRadiusX = topRightCorner.x;
      if (topRightRadiusX > 0.0F) {
         float topRightRadiusY = topRightCorner.y;
         if (topRightRadiusY > 0.0F) {
            float outerRight = outerRect.right;
            float outerTop = outerRect.top;
            double targetY = Math.max(topRightY, 0.1F);
            // For the top-right corner the ellipse box reaches left from the inner right edge and
            // down from the inner top.
            computeArcPoint(topRightX - topRightRadiusX * 2.0F, topRightY, topRightX, topRightRadiusY * 2.0F + topRightY, outerRight, outerTop, topRightTargetX, targetY, topRightPoint);
            this.innerTopRight = topRightPoint;
         }
      }

      PointF bottomRightPoint = this.innerBottomRight;
      float bottomRightX = innerRect.right;
      bottomRightPoint.x = bottomRightX;
      float bottomRightY = innerRect.bottom;
      bottomRightPoint.y = bottomRightY;
      float bottomRightTargetX = params.rightWidth == 0.0F ? bottomRightX - 0.1F : bottomRightX;
      float bottomRightTargetY = params.bottomWidth == 0.0F ? bottomRightY - 0.1F : bottomRightY;
      PointF bottomRightCorner = corners.bottomRight;
      float bottomRightRadiusX = bottomRightCorner.x;
      if (bottomRightRadiusX > 0.0F) {
         float bottomRightRadiusY = bottomRightCorner.y;
         if (bottomRightRadiusY > 0.0F) {
            // For the bottom-right corner the ellipse box reaches left and up from the inner
            // corner.
            computeArcPoint(bottomRightX - bottomRightRadiusX * 2.0F, bottomRightY - bottomRightRadiusY * 2.0F, bottomRightX, bottomRightY, outerRect.right, outerRect.bottom, bottomRightTargetX, bottomRightTargetY, bottomRightPoint);
            this.innerBottomRight = bottomRightPoint;
         }
      }

      float bottomLeftX = innerRect.left;
      PointF bottomLeftPoint = this.innerBottomLeft;
      bottomLeftPoint.x = bottomLeftX;
      float bottomLeftY = innerRect.bottom;
      bottomLeftPoint.y = bottomLeftY;
      float bottomLeftTargetY = params.bottomWidth == 0.0F ? bottomLeftY - 0.1F : bottomLeftY;
      PointF bottomLeftCorner = corners.bottomLeft;
      float bottomLeftRadiusX = bottomLeftCorner.x;
      if (bottomLeftRadiusX > 0.0F) {
         float bottomLeftRadiusY = bottomLeftCorner.y;
         if (bottomLeftRadiusY > 0.0F) {
            // For the bottom-left corner the box reaches right and up; the result is written
            // straight into innerBottomLeft, the only inner point field that is final.
            computeArcPoint(bottomLeftX, bottomLeftY - bottomLeftRadiusY * 2.0F, bottomLeftRadiusX * 2.0F + bottomLeftX, bottomLeftY, outerRect.left, outerRect.bottom, Math.max(bottomLeftX, 0.1F), bottomLeftTargetY, bottomLeftPoint);
         }
      }

      // Clips the canvas to the outer rounded shape with no matching save in this method, so the
      // clip stays on the canvas for whatever is drawn on it afterwards.
      this.canvas.clipPath(outer);
   }

   // Intersects the line through the outer and inner corner points with the ellipse
   // inscribed in the given rectangle; the result is left unchanged when there is none.
   public static void computeArcPoint(double left, double top, double right, double bottom, double outerX, double outerY, double innerX, double innerY, PointF result) {
      // Works in coordinates centered on the ellipse. The line is y = slope*x + intercept through
      // the outer point, and putting it into x^2/radiusX^2 + y^2/radiusY^2 = 1 gives quadA*x^2 +
      // quadB*x + radiusX^2*(intercept^2 - radiusY^2) = 0.
      double centerX = (left + right) / 2.0;
      double centerY = (top + bottom) / 2.0;
      double outerDx = outerX - centerX;
      double outerDy = outerY - centerY;
      double radiusX = Math.abs(right - left) / 2.0;
      double radiusY = Math.abs(bottom - top) / 2.0;
      double slope = (innerY - centerY - outerDy) / (innerX - centerX - outerDx);
      double intercept = outerDy - outerDx * slope;
      double radiusYSquared = radiusY * radiusY;
      double radiusXSquared = radiusX * radiusX;
      double quadA = radiusXSquared * slope * slope + radiusYSquared;
      double quadB = radiusX * 2.0 * radiusX * intercept * slope;
      double twoQuadA = quadA * 2.0;
      // Takes the minus-sign root, the smaller x. Example: box 10,10,30,30 (center 20,20, radii
      // 10), outer 0,0 and inner 10,10 give slope 1, intercept 0, quadA 200, quadB 0 and offsetX
      // -7.07, so the point is about 12.93,12.93. A negative discriminant yields NaN.
      double offsetX = -quadB / twoQuadA - Math.sqrt(Math.pow(quadB / twoQuadA, 2.0) + -(radiusXSquared * (intercept * intercept - radiusYSquared)) / quadA);
      double pointX = offsetX + centerX;
      double pointY = slope * offsetX + intercept + centerY;
      // A NaN coordinate leaves result as it was, so the caller's preset rectangle corner stands.
      if (!Double.isNaN(pointX) && !Double.isNaN(pointY)) {
         result.x = (float) pointX;
         result.y = (float) pointY;
      }
   }

   /**
    * Four mutable x/y pairs reused across computeBounds calls.
    */
   public static final class CornerPoints {
      public final PointF topLeft = new PointF();
      public final PointF topRight = new PointF();
      public final PointF bottomRight = new PointF();
      public final PointF bottomLeft = new PointF();
   }
}
