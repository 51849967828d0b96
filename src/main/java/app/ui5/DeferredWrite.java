/*
 * Runnable that holds a controller, a screen record and a key, and on run passes the record and
 * key to controller.dispatch with false as the last argument.
 */
package app.ui5;

import app.screen2.ScreenRecord;

/**
 * Runnable for deferred write.
 */
public final class DeferredWrite implements Runnable {
    @Override
    public final void run() {
        AppController controller = this.controller;
        controller.dispatch(this.task, this.key, false);
    }

    public final ScreenRecord task;

    public final AppController controller;

    public final String key;

    public DeferredWrite(AppController controller, ScreenRecord task, String key) {
        this.controller = controller;
        this.task = task;
        this.key = key;
    }

}
