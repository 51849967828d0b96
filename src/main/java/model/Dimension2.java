/*
 * Immutable holder of a named width and height; the constructor takes width before height.
 */
package model;

public final class Dimension2 {
    public final float height;
    public final float width;
    public final String name;

    public Dimension2(float width, float height, String name) {
        this.name = name;
        this.height = height;
        this.width = width;
    }
}
