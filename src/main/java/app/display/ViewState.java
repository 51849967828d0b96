package app.display;

import android.graphics.Bitmap;

/**
 * What the status bar shows of the screen behind it: the height it takes (progress) and, when the screen's
 * background image scrolls under it, that image (thumbnail) with the size it is drawn at and how it is aligned.
 */
public final class ViewState {

    private static final ViewState INSTANCE = new ViewState();

    public int progress;
    public Bitmap thumbnail;
    public int offsetX;
    public int offsetY;
    public boolean ready;
    public String title;
    public String label;

    public static ViewState getInstance() {
        return INSTANCE;
    }
}
