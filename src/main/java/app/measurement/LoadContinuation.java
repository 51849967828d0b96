package app.measurement;

/** After an activity resumed: exposure times count again from now. */
public final class LoadContinuation implements Runnable {
    public final TimedEventQueue exposures;
    public final long elapsedRealtime;

    public LoadContinuation(TimedEventQueue exposures, long elapsedRealtime) {
        this.exposures = exposures;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public final void run() {
        exposures.updateTimestamps(elapsedRealtime);
    }
}
