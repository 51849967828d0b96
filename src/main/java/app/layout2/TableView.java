package app.layout2;

import android.content.Context;
import android.widget.TableLayout;

/**
 * The table of a grid component: its rows are {@link BorderedTableRow}s, and it is sized and placed in its container
 * as a cell, by percentages or fixed sizes.
 */
public class TableView extends TableLayout implements PanelHolder {
    public final CellValues cell = new CellValues();

    /** The number of columns the rows are built with. */
    public int columnCount = 0;

    public TableView(Context context) {
        super(context);
    }

    @Override
    public CellValues cell() {
        return cell;
    }

    public void setCols(int cols) {
        columnCount = cols;
    }
}
