/*
 * Runs one of three jobs picked by taskType, with task and taskData cast to the types that mode
 * expects. Mode 0 applies a conditional user property to the app context, and mode 1 passes a
 * continuation's outcome to a ContinuationForwarder. Any other value starts constraint tracking
 * for a worker spec. The casts are unchecked, so a mismatched pair of objects fails with
 * ClassCastException when run.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import app.events2.Task;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import java.util.concurrent.CancellationException;

import app.constraints.JobLauncher;
import app.events2.ContinuationForwarder;
import app.events2.DirectExecutor;
import app.events2.TaskExecutors;
import app.events2.TaskImpl;
import app.events2.TaskRuntimeException;
import app.migrations.Processor;
import app.migrations.WorkerWrapper;
import app.tracking.JobTracker;
import app.work.ResultSink;
import kotlinx.coroutines.CompletableJob;

public final class EventTask implements Runnable {
    public final Object taskData;

    public final int taskType;

    public final Object task;

    /**
     * The first argument becomes task and the second becomes taskData; i selects the mode.
     */
    public EventTask(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.taskData = obj2;
        this.task = obj;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        if (i != 0) {
            if (i != 1) {
                ResultSink resultSink;
                Processor processor = ((JobTracker) this.task).runtime.processor;
                String str = (String) this.taskData;
                // The worker wrapper is looked up under processor.lock, and only its spec is used
                // after the block; a missing wrapper makes the run a no-op.
                synchronized (processor.lock) {
                    WorkerWrapper workerWrapper = processor.getWorkerWrapper(str);
                    if (workerWrapper != null) {
                        resultSink = workerWrapper.spec;
                    } else {
                        resultSink = null;
                    }
                }
                if (resultSink != null) {
                    // A spec that reports no tracking ends the run. A tracked spec is recorded and
                    // its job launched within one hold of the tracker's lock, with both maps keyed
                    // by the same toRecord value.
                    if (resultSink.shouldTrack()) {
                        synchronized (((JobTracker) this.task).lock) {
                            ((JobTracker) this.task).trackedSpecs.put(PropertyMapper.toRecord(resultSink), resultSink);
                            JobTracker jobTracker = (JobTracker) this.task;
                            CompletableJob completableJob = JobLauncher.launch(jobTracker.constraints, resultSink, jobTracker.executor.getDispatcher(), (JobTracker) this.task);
                            ((JobTracker) this.task).jobs.put(PropertyMapper.toRecord(resultSink), completableJob);
                        }
                    } else {
                        return;
                    }
                }
            } else {
                ContinuationForwarder continuationForwarder = (ContinuationForwarder) this.task;
                Task then = null;
                try {
                    // The continuation receives the value of k() on the source TaskImpl; any
                    // exception is routed to a failure or cancellation callback and the run ends.
                    then = continuationForwarder.continuation.then(((TaskImpl) this.taskData).k());
                } catch (TaskRuntimeException e) {
                    // A TaskRuntimeException whose cause is an Exception reports that cause; any
                    // other cause reports the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        continuationForwarder.onFailure((Exception) e.getCause());
                        return;
                    }
                    continuationForwarder.onFailure(e);
                    return;
                } catch (CancellationException unused) {
                    continuationForwarder.onCanceled();
                    return;
                } catch (Exception e2) {
                    continuationForwarder.onFailure(e2);
                    return;
                }
                // A null task returned by the continuation is reported as a NullPointerException
                // failure.
                if (then == null) {
                    int seed;
                    continuationForwarder.onFailure(new NullPointerException(ConfigurationProcessor.xorChars(
                            5, 15,
                            (seed = ConfigurationProcessor.randomId()) * 2 % seed == 0 ? ""
                            : ProtoText.valueOf("", 17, 2))));
                    return;
                } else {
                    // The same forwarder is registered on the returned task three times, through
                    // f, d and a, each with the direct executor.
                    DirectExecutor directExecutor = TaskExecutors.directExecutor;
                    then.f(directExecutor, continuationForwarder);
                    then.d(directExecutor, continuationForwarder);
                    then.a(directExecutor, continuationForwarder);
                }
            }
        } else {
            AppMeasurementBinder appMeasurementBinder = (AppMeasurementBinder) this.task;
            // lockAndVerifyVersion runs before any parcel data is read.
            appMeasurementBinder.appMeasurement.lockAndVerifyVersion();
            ConditionalUserPropertyParcel conditionalUserPropertyParcel = (ConditionalUserPropertyParcel) this.taskData;
            AppContext2 appMeasurement;
            AppMetadata2 appMetadata2;
            // Both branches require a non-null origin and a cached record for it. A null value
            // goes to handleRequest and a non-null one to updateConditionalProperty; a missing
            // record drops the parcel without any call.
            if (conditionalUserPropertyParcel.value.getValue() == null) {
                appMeasurement = appMeasurementBinder.appMeasurement;
                String origin = Preconditions.checkNotNull(conditionalUserPropertyParcel.origin);
                appMetadata2 = appMeasurement.getCachedRecord(origin);
                if (appMetadata2 != null) {
                    appMeasurement.handleRequest(conditionalUserPropertyParcel, appMetadata2);
                }
            } else {
                appMeasurement = appMeasurementBinder.appMeasurement;
                String origin2 = Preconditions.checkNotNull(conditionalUserPropertyParcel.origin);
                appMetadata2 = appMeasurement.getCachedRecord(origin2);
                if (appMetadata2 != null) {
                    appMeasurement.updateConditionalProperty(conditionalUserPropertyParcel, appMetadata2);
                }
            }
        }
    }
}
