/*
 * Tracks a position in a DocumentBuffer, with -1 meaning no row, and compares that position with
 * the buffer's selectedIndex.
 */
package crypto;

import app.documents.DocumentBuffer;

import app.config5.AppContext;

import app.screen2.ScreenRecord;

public final class ItemCursor implements Cloneable {

    public int index = -1;
    public DocumentBuffer list = null;

    /**
     * An index at or past list.size, or any index when there is no list, resets to -1; negative
     * values are stored unchanged.
     */
    public void select(int index) {
        if (list == null || index >= list.size) this.index = -1;
        else this.index = index;
    }

    @Override
    public ItemCursor clone() {
        try {
            return (ItemCursor) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String currentId() {
        if (list == null) return null;
        // Returns the buffer's id, not the row's.
        return String.valueOf(list.id);
    }

    public ItemCursor() {

    }

    public ItemCursor(ScreenRecord _s, String _name) {
        list = AppContext.getInstance().findDocument(_s, _name);
    }

    public boolean isCurrentSelected() {
        // Throws NullPointerException when list is null. A selectedIndex of -1 never matches, even
        // when index is also -1.
        if (list.selectedIndex == -1) return false;
        return list.selectedIndex == index;
    }

    /** Whether the cursor stands on the selected row (as {@link #isCurrentSelected}). */
    public boolean matches() {
        return isCurrentSelected();
    }

    public boolean moveNext() {
        if (list == null) return false;
        // From -1 the first call lands on row 0; with size 3 the cursor stops at 2 and the next
        // call returns false.
        if (index < list.size - 1) {
            index++;
            return true;
        } else return false;
    }
}
