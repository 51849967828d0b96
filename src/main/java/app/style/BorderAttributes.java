/*
 * Holds each side's border width and colour and each corner's radius as plain public fields.
 * hasBorder asks whether any side would draw, and isRounded asks whether any corner curves.
 */
package app.style;

/**
 * Width, colour and corner radius of each side of a component's border.
 */
public final class BorderAttributes {
    public float topWidth;
    public float rightWidth;
    public float bottomWidth;
    public float leftWidth;
    public int topColor;
    public int rightColor;
    public int bottomColor;
    public int leftColor;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    /**
     * A side counts only when its width is positive and its colour is non-zero, so a side with
     * width 2 and colour 0 adds nothing.
     */
    public boolean hasBorder() {
        return (topWidth > 0.0F && topColor != 0) || (rightWidth > 0.0F && rightColor != 0)
                || (bottomWidth > 0.0F && bottomColor != 0) || (leftWidth > 0.0F && leftColor != 0);
    }

    public boolean isRounded() {
        return topLeftRadius > 0.0F || topRightRadius > 0.0F || bottomRightRadius > 0.0F || bottomLeftRadius > 0.0F;
    }
}
