package app.events;

import android.view.View;
import android.widget.AdapterView;

import app.screen.ItemSelectListener;
import app.config9.ConfigSource;

/**
 * Clicking a carousel or list item chooses it: it does what selecting the item does (see {@link ItemSelectListener}).
 * A count of 0 stands for the number of items the view holds when it is clicked.
 */
public final class ItemClickListener2 implements AdapterView.OnItemClickListener {
    public final ConfigSource owner;
    public final boolean wrap;
    public final int count;

    public ItemClickListener2(ConfigSource owner) {
        this(owner, false, 0);
    }

    public ItemClickListener2(ConfigSource owner, boolean wrap, int count) {
        this.owner = owner;
        this.wrap = wrap;
        this.count = count;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int total = count > 0 ? count : parent.getCount();
        new ItemSelectListener(owner, wrap, total, null).onItemSelected(parent, view, position, id);
    }
}
