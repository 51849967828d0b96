/*
 * Orders BaseComponent objects by their key parsed as an integer, so key "2" sorts before "10".
 */
package app.session3;

import app.screen.BaseComponent;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both keys must be numeric strings; otherwise parseInt throws NumberFormatException.
        return Integer.parseInt(((BaseComponent) obj).key) - Integer.parseInt(((BaseComponent) obj2).key);
    }
}
