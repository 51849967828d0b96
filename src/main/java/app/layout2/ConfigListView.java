package app.layout2;

import android.content.Context;
import android.widget.ListView;

/** The view of a list component's items, one row each; it is sized and placed in its container as a cell. */
public class ConfigListView extends ListView implements PanelHolder {
    public final CellValues cell = new CellValues();

    public ConfigListView(Context context) {
        super(context);
    }

    @Override
    public CellValues cell() {
        return cell;
    }
}
