package app.screen;

import android.widget.Toolbar;

import app.ui5.MainActivity;

/** A component that stands for a screen of its own inside the layout; FragmentCache keeps these by component id. */
public abstract class ScreenEntry extends BaseComponent {

    /** The toolbar the entry's screen shows its title in. */
    public Toolbar toolbar;

    public ScreenEntry() {
    }

    public ScreenEntry(MainActivity document) {
        super(document);
        this.toolbar = new Toolbar(document);
    }
}
