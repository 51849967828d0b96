/*
 * Holds a rectangle's minimum and maximum x and y as public, serializable fields.
 */
package app.maps.marker;

import java.io.Serializable;

public class Bounds implements Serializable {
    public double maxX;
    public double maxY;
    public double minX;
    public double minY;
}
