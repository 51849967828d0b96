package app.layout2;

import android.view.View;
import android.widget.ImageView;

/** Shows the selected page on a page indicator (run on the UI thread): its dot selected, the others not. */
public final class PageSelectRunnable implements Runnable {
    public final PageIndicatorView target;
    public final int selected;
    public final PageIndicatorView indicator;

    public PageSelectRunnable(PageIndicatorView target, int selected, PageIndicatorView indicator) {
        this.target = target;
        this.selected = selected;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        for (int i = 0; i < target.getChildCount(); i++) {
            View child = target.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageBitmap(i == selected ? indicator.selectedBitmap : indicator.unselectedBitmap);
            }
        }
    }
}
