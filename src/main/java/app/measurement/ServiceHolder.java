package app.measurement;

/**
 * Holds the check that runs a little after an activity paused (posted on MeasurementTimers.handler), so that a
 * resume can take it back.
 */
public final class ServiceHolder {
    public final MeasurementTimers helper;
    public Runnable pendingCheck;

    public ServiceHolder(MeasurementTimers helper) {
        this.helper = helper;
    }
}
