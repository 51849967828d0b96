package app.layout2;

import android.view.View;

/**
 * The movement view of a {@link MovableContainerView}: the offsets it may be moved by (from its alignment) and the
 * position it started at.
 */
public final class OffsetHelper {
    public final View view;
    public int leftOffset;
    public int rightOffset;
    public int topOffset;
    public int bottomOffset;
    public float initialX;
    public float initialY;

    public OffsetHelper(View view) {
        this.view = view;
    }
}
