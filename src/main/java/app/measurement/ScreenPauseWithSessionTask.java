/*
 * Runs three steps in a set order: it closes the paused screen's time with the pause timestamp,
 * clears the tracker's current screen, then queues a task on the remote service client.
 */
package app.measurement;

/** After an activity paused: closes the time on its screen, which is then no longer current. */
public final class ScreenPauseWithSessionTask implements Runnable {
    public final ScreenTracker tracker;
    public final SessionRecord screen;
    public final long elapsedRealtime;

    public ScreenPauseWithSessionTask(ScreenTracker tracker, SessionRecord screen, long elapsedRealtime) {
        this.tracker = tracker;
        this.screen = screen;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public final void run() {
        tracker.updateScreenDuration(screen, false, elapsedRealtime);
        tracker.lastTrackedScreen = null;
        // The tracker's context must be an AppMeasurement or this cast throws ClassCastException;
        // checkNotStarted runs on the same client before the task is queued.
        AppMeasurementServiceClient serviceClient = ((AppMeasurement) tracker.context).getRemoteService();
        serviceClient.checkNotStarted();
        serviceClient.enqueueTask(new TaskRunnable2(serviceClient, null, 1));
    }
}
