/*
 * Starts building the next grid rows once scrolling reaches the bottom of the grid content. It
 * passes the threshold, location array and pending list given at construction to
 * scheduleRowsBuild, along with grid height plus viewport height.
 */
package app.screen;

import android.view.View;

import java.util.ArrayList;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final GridComponent owner;
    public final ArrayList pending;
    public final int threshold;
    public final int[] location;

    public ScrollChangeListener(GridComponent gridComponent, int i, int[] iArr, ArrayList arrayList) {
        this.owner = gridComponent;
        this.threshold = i;
        this.location = iArr;
        this.pending = arrayList;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        GridComponent gridComponent = this.owner;
        View view2 = gridComponent.gridView;
        // Example with grid height 2000 and viewport 800: scrollY 1200 triggers and 1199 does not.
        // Setting layoutPending blocks further calls while it stays true.
        if (gridComponent.layoutPending || scrollY + view.getHeight() < view2.getHeight()) {
            return;
        }
        gridComponent.layoutPending = true;
        int height = view2.getHeight();
        gridComponent.scheduleRowsBuild(this.threshold, this.location, this.pending, height + view.getHeight());
    }
}
