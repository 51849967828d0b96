package app.ui;

import androidx.core.widget.NestedScrollView;

/** Scrolls a panel's scroll wrapper to the end of its content (posted, once the content is laid out). */
public final class Argument implements Runnable {
    public final PanelComponent panel;

    public Argument(PanelComponent panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        NestedScrollView scroll = (NestedScrollView) panel.wrapperGroup;
        if (scroll != null && scroll.getChildCount() > 0) {
            scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        }
    }
}
