/*
 * Runnable that, when run, calls onLayoutReady on the BaseScreenActivity given at construction.
 */
package app.ui5;

public final class ActionRunnable implements Runnable {
    public final BaseScreenActivity target;

    public ActionRunnable(BaseScreenActivity target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.onLayoutReady();
    }
}
