package app.constraints;

import app.work.ResultSink;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;

/** Starts watching the constraints of a unit of work: a job on the dispatcher that reports their state to a listener. */
public final class JobLauncher {
    /** The constraints of the work units: whether those of a unit are met. */
    public interface Constraints {
        boolean areMet(ResultSink spec);
    }

    /** Told the state of a unit's constraints. */
    public interface Listener {
        void onConstraintsStateChanged(ResultSink spec, boolean met);
    }

    private JobLauncher() {
    }

    public static CompletableJob launch(Constraints constraints, ResultSink spec, CoroutineDispatcher dispatcher,
                                        Listener listener) {
        CompletableJob job = JobKt.Job(null);
        dispatcher.dispatch(job, () -> {
            if (job.isActive()) {
                listener.onConstraintsStateChanged(spec, constraints.areMet(spec));
            }
        });
        return job;
    }
}
