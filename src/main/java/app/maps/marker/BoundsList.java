/*
 * Extends the rectangle fields with an untyped, publicly assigned list of items.
 */
package app.maps.marker;

import java.util.ArrayList;

public final class BoundsList extends Bounds {
    public ArrayList items;
}
