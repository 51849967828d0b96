package app.compat2;

import android.graphics.Rect;
import android.view.Gravity;

/**
 * Wrappers for {@link Gravity} methods.
 */
public final class GravityCompat {

  public static void applyGravity(int gravity, int w, int h, Rect container, int xAdj,
                                  int yAdj, Rect outRect, int layoutDirection) {
    Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
  }

  public static void applyGravityToRect(int gravity, int w, int h, Rect container,
                                        Rect outRect, int layoutDirection) {
    Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
  }

  /**
   * Applies the specified gravity to place a rectangle on the display.
   *
   * @param gravity         How to apply the gravity.
   * @param display         The rectangle representing the display, on which the rectangle is to
   *                        be placed.
   * @param inoutObj        Rectangle to be placed on the display.
   * @param layoutDirection The layout direction.
   */
  public static void applyDisplayGravity(int gravity, Rect display, Rect inoutObj,
                                         int layoutDirection) {
    Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
  }
}
