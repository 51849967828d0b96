/*
 * Each run clears the held controller's paused flag by calling setPaused(false).
 */
package app.tasks;

/**
 * Unpauses the given controller when run.
 */
public final class ResetTask implements Runnable {
    /**
     * If this is null, run throws NullPointerException.
     */
    public final Controller controller;

    public ResetTask(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Controller task = this.controller;
        task.setPaused(false);
    }
}
