/*
 * Runs one of three jobs, chosen by kind, and takes its inputs from the untyped first and second
 * fields. Kind 0 passes app metadata to the binder's AppContext2 after lockAndVerifyVersion. Kind
 * 1 reads a double setting for the current app id and hands it to a waiting thread through an
 * AtomicReference. Any other kind runs a task continuation and links the resulting task's outcome
 * to a TaskForwarder.
 */
package app.measurement;

import app.events2.Task;

import java.util.concurrent.atomic.AtomicReference;

import app.events2.DirectExecutor;
import app.events2.TaskExecutors;
import app.events2.TaskForwarder;
import app.events2.TaskImpl;
import app.events2.TaskRuntimeException;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Used only for kind 0, with the binder stored in first and the metadata in second.
     */
    public DispatchTask(AppMeasurementBinder binder, AppMetadata2 metadata) {
        this.kind = 0;
        this.first = binder;
        this.second = metadata;
    }

    /**
     * The parameter order is swapped relative to the fields: the first argument becomes second and
     * the second becomes first.
     */
    public DispatchTask(Object secondValue, Object firstValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0:
            AppMeasurementBinder binder = (AppMeasurementBinder)this.first;
            AppMetadata2 metadata = (AppMetadata2)this.second;
            AppContext2 batchProcessor = binder.appMeasurement;
            batchProcessor.lockAndVerifyVersion();
            batchProcessor.setAppInfo(metadata);
            return;
        case 1:
            AtomicReference reference = (AtomicReference)this.first;
            // notify runs in finally, so the waiter is woken even if the setting lookup throws; in
            // that case the reference keeps its earlier value. Only one waiting thread is woken.
            synchronized(reference) {
                try {
                    EventSink sink = (EventSink)this.second;
                    AppMeasurement measurement = (AppMeasurement)sink.context;
                    reference.set(measurement.eventStore.evalDouble(measurement.getMetadataHelper().getAppId(), SettingsRegistry.negativeThreeScale));
                } finally {
                    ((AtomicReference)this.first).notify();
                }

                return;
            }
        default:
            TaskForwarder forwarder = (TaskForwarder)this.second;
            TaskImpl resultTask = forwarder.task;

            Task resultantTask;
            try {
                // If the continuation throws, its forwarder's task is failed and the run ends. A
                // TaskRuntimeException is unwrapped to its cause when that cause is an Exception;
                // otherwise the wrapper itself is stored.
                resultantTask = (Task)forwarder.continuation.then((TaskImpl)this.first);
            } catch (TaskRuntimeException ex) {
                if (ex.getCause() instanceof Exception) {
                    resultTask.setException((Exception) ex.getCause());
                } else {
                    resultTask.setException(ex);
                }

                return;
            } catch (Exception e) {
                resultTask.setException(e);
                return;
            }

            // A continuation that returns null fails the forwarder with a NullPointerException
            // instead of leaving its task pending.
            if (resultantTask == null) {
                int key = HashSP800DRBG$1.split();
                forwarder.onFailure(new NullPointerException(HashSP800DRBG$1.split(key * 2 % key == 0 ? "" : XorStrings.valueOf("", 90, 97), 5)));
            } else {
                // The same forwarder and executor are registered on the resulting task three
                // times.
                DirectExecutor executor = TaskExecutors.directExecutor;
                resultantTask.f(executor, forwarder);
                resultantTask.d(executor, forwarder);
                resultantTask.a(executor, forwarder);
            }
        }
    }
}
