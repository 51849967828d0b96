package app.screen;

import android.view.View;
import android.view.ViewGroup;

import app.ui5.MainActivity;

/**
 * A view laid over the layout at a place of its own (ViewLayer keeps it by this key): its view, place and size,
 * the tag it is found by, and the range its show/hide animation runs over. The one shown last is the active one.
 */
public class ScreenKey extends BaseComponent {

    public static ScreenKey active;

    public View view;
    public String tag;
    public int x;
    public int y;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int startValue;
    public int endValue;

    public ScreenKey() {
    }

    public ScreenKey(MainActivity document) {
        super(document);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void show() {
        super.show();
        active = this;
    }

    @Override
    public void hide() {
        super.hide();
        if (active == this) {
            active = null;
        }
    }

    /** Forgets the key's view once the screen has removed it. */
    public void dispose() {
        if (active == this) {
            active = null;
        }
        view = null;
    }
}
