/*
 * Extends the rectangle fields with a label, a code and an untyped item list.
 */
package app.maps.marker;

import java.util.ArrayList;

public final class LabeledBounds extends Bounds {
    public String code;
    public ArrayList items;
    public String label;
}
