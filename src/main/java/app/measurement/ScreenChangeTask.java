/*
 * Snapshot of one screen change: the constructor fixes both screens, the time and the flag, and
 * run() passes them to ScreenTracker.sendScreenView exactly as captured.
 */
package app.measurement;

/** Sends the view of a screen that became current, on the worker thread. */
public final class ScreenChangeTask implements Runnable {
    public final ScreenTracker tracker;
    public final SessionRecord screen;
    public final SessionRecord previous;
    /**
     * Taken when the task is built, so a run that happens later still reports the time of the
     * change.
     */
    public final long elapsedRealtime;
    public final boolean active;

    public ScreenChangeTask(ScreenTracker tracker, SessionRecord screen, SessionRecord previous, long elapsedRealtime,
            boolean active) {
        this.tracker = tracker;
        this.screen = screen;
        this.previous = previous;
        this.elapsedRealtime = elapsedRealtime;
        this.active = active;
    }

    @Override
    public final void run() {
        tracker.sendScreenView(screen, previous, elapsedRealtime, active, null);
    }
}
