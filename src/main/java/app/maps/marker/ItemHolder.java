/*
 * Wraps an untyped item list in a serializable holder.
 */
package app.maps.marker;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemHolder implements Serializable {
    public ArrayList items;
}
