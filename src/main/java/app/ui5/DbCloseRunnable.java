package app.ui5;

import app.sync2.SyncManager;

/**
 * Runnable that starts the sync of the given manager.
 */
public final class DbCloseRunnable implements Runnable {

    @Override
    public final void run() {
        this.task.startSync();
    }

    public final SyncManager task;

    public DbCloseRunnable(SyncManager task) {
        this.task = task;
    }

}
