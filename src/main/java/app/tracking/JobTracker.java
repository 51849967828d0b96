package app.tracking;

import app.constraints.JobLauncher;
import app.migrations.Processor;
import app.work.ResultSink;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import work.WorkInfoHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the constraints of running foreground work: the specs it tracks and the job that watches each, by work
 * id and generation; a spec whose constraints are no longer met stops being tracked.
 */
public final class JobTracker implements JobLauncher.Listener {
    /** The work runtime: its processor of running work. */
    public static final class Runtime {
        public final Processor processor;

        public Runtime(Processor processor) {
            this.processor = processor;
        }
    }

    /** The executor whose dispatcher runs the watching jobs. */
    public interface TaskExecutor {
        CoroutineDispatcher getDispatcher();
    }

    public final Runtime runtime;
    public final JobLauncher.Constraints constraints;
    public final TaskExecutor executor;
    public final Object lock = new Object();
    public final Map<WorkInfoHolder, ResultSink> trackedSpecs = new HashMap<>();
    public final Map<WorkInfoHolder, Job> jobs = new HashMap<>();

    public JobTracker(Runtime runtime, JobLauncher.Constraints constraints, TaskExecutor executor) {
        this.runtime = runtime;
        this.constraints = constraints;
        this.executor = executor;
    }

    @Override
    public void onConstraintsStateChanged(ResultSink spec, boolean met) {
        if (met) {
            return;
        }
        Job job;
        synchronized (lock) {
            WorkInfoHolder id = app.measurement.PropertyMapper.toRecord(spec);
            trackedSpecs.remove(id);
            job = jobs.remove(id);
        }
        if (job != null) {
            job.cancel(null);
        }
    }
}
