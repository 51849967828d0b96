package app.screen;

import app.ui5.MainActivity;

/** A component that stands for a screen of its own inside the layout; FragmentCache keeps these by component id. */
public abstract class ScreenEntry extends BaseComponent {

    public ScreenEntry() {
    }

    public ScreenEntry(MainActivity document) {
        super(document);
    }
}
