package app.ui5;

public final class ActionRunnable implements Runnable {
    public final BaseActivity target;

    public ActionRunnable(BaseActivity target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.onLayoutReady();
    }
}
