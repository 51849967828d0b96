package app.measurement;

/** After an activity paused while screens are not reported: reports the exposure times up to the pause. */
public final class ScreenPauseTask implements Runnable {
    public final ScreenTracker tracker;
    public final long elapsedRealtime;

    public ScreenPauseTask(ScreenTracker tracker, long elapsedRealtime) {
        this.tracker = tracker;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public final void run() {
        TimedEventQueue exposures = ((AppMeasurement) tracker.context).networkHelper;
        AppMeasurement.requireInitialized(exposures);
        exposures.flushAll(elapsedRealtime);
    }
}
