package app.action;

import android.view.View;

import app.config9.ConfigSource;
import app.screen.ItemSelectListener;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/** Clicking an item of a list chooses it: it does what selecting the item does (see {@link ItemSelectListener}). */
public final class ItemClickListener implements View.OnClickListener {
    public final ConfigSource owner;
    public final ConfigurationVisualItemVTList item;

    public ItemClickListener(ConfigSource owner, ConfigurationVisualItemVTList item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        new ItemSelectListener(owner, false, 1, null).select(item, 0);
    }
}
