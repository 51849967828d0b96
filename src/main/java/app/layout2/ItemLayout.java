package app.layout2;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * The view of a list component: one row of items, each shown at the item width and height set (0 where none is set),
 * scrolled sideways when wider than the list. It is sized and placed in its container as a cell.
 */
public class ItemLayout extends HorizontalScrollView implements PanelHolder {
    public final CellValues cell = new CellValues();

    /** The size each item is shown at, in pixels; 0 where none is set. */
    public int fixedItemHeight = 0;
    public int itemFixedWidth = 0;

    public ItemLayout(Context context) {
        super(context);
    }

    @Override
    public CellValues cell() {
        return cell;
    }

    public int getFixedItemHeight() {
        return fixedItemHeight;
    }

    public void setFixedItemHeight(int fixedItemHeight) {
        this.fixedItemHeight = fixedItemHeight;
    }

    public int getItemFixedWidth() {
        return itemFixedWidth;
    }

    public void setItemFixedWidth(int itemFixedWidth) {
        this.itemFixedWidth = itemFixedWidth;
    }
}
