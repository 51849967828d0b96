/*
 * Holds one ColorValue that is created with the holder and never replaced.
 */
package app.color2;

public final class ResourceHolder {
    public final ColorValue helper = new ColorValue();
}
