package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * The session side of the engine: the engagement timer (elapsedTimer), the session start and extension
 * (referrerTimer) and the check that runs a little after an activity paused (holder); `forced` is set once the app
 * went to the background and cleared when an activity resumes.
 */
public final class MeasurementTimers extends LifecycleTask {
    public Handler handler;
    public boolean forced = true;
    public final SessionState elapsedTimer;
    public final ReferrerTimer referrerTimer;
    public final ServiceHolder holder;

    public MeasurementTimers(AppMeasurement measurement) {
        super(measurement);
        this.elapsedTimer = new SessionState(this);
        this.referrerTimer = new ReferrerTimer(this);
        this.holder = new ServiceHolder(this);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    /** Makes the main-thread handler the pause check is posted on. */
    public final void prepare() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }
}
