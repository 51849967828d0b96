/*
 * Deferred scroll of a GridComponent to an index, storing that index in lastScrollY before it
 * scrolls.
 */
package app.screen;

public final class IndexRunnable implements Runnable {
    public final GridComponent owner;
    public final int index;

    public IndexRunnable(GridComponent gridComponent, int i) {
        this.owner = gridComponent;
        this.index = i;
    }

    @Override
    public final void run() {
        GridComponent gridComponent = this.owner;
        gridComponent.lastScrollY = this.index;
        gridComponent.scrollView.scrollToIndex(this.index);
    }
}
