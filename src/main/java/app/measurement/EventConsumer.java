/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 reads a long setting for the current
 * app id into a shared AtomicReference and wakes a thread waiting on it. Any other kind completes
 * a continuation: a cancelled input task cancels the wrapper's task; otherwise the continuation
 * runs, and its return value or exception is set on that task.
 */
package app.measurement;

import app.events2.ContinuationWrapper;
import app.events2.TaskImpl;
import app.events2.TaskRuntimeException;

import java.util.concurrent.atomic.AtomicReference;

public final class EventConsumer implements Runnable {
    public final Object source;
    public final int kind;
    public final Object value;

    public EventConsumer(Object source, Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AtomicReference resultRef = (AtomicReference) value;
                // notify needs the reference's monitor, so both the set and the notify happen
                // inside this block. The finally wakes a waiter even if the lookup throws, in
                // which case the reference keeps its previous value.
                synchronized (resultRef) {
                    try {
                        AppMeasurement appMeasurement = (AppMeasurement) ((EventSink) this.source).context;
                        resultRef.set(appMeasurement
                                        .eventStore
                                        .evalLong(appMeasurement.getMetadataHelper().getAppId(), SettingsRegistry.unlimitedTtl));
                    } finally {
                        ((AtomicReference) value).notify();
                    }
                }
                break;
            default:
                ContinuationWrapper wrapper = (ContinuationWrapper) source;
                TaskImpl completedTask = (TaskImpl) value;
                // A cancelled input cancels the dependent task without running the continuation.
                if (completedTask.canceled) {
                    wrapper.task.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = wrapper.continuation.then(completedTask);
                } catch (TaskRuntimeException e) {
                    // A TaskRuntimeException that wraps an Exception is unwrapped, so the task
                    // fails with the underlying cause. Any other cause, such as an Error or null,
                    // fails the task with the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        wrapper.task.setException((Exception) e.getCause());
                        return;
                    } else {
                        wrapper.task.setException(e);
                        return;
                    }
                } catch (Exception e2) {
                    wrapper.task.setException(e2);
                    return;
                }
                // Reached only when then returns normally; its value, including null, becomes the
                // task's result.
                wrapper.task.setResult(result);
                break;
        }
    }
}
