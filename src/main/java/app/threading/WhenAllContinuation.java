/*
 * Shared by both inputs of TaskCombiner.whenAll. Each finished input is routed by task.n() and
 * then task.j() into first; otherwise getAndSet returns false for the first input reaching that
 * branch and true for the second, so only the second sets result.source.buffer to null.
 */
package app.threading;

import app.events2.Continuation2;
import app.events2.TaskCompletionSource;
import app.events2.TaskImpl;
import app.events2.TaskSourceHolder;
import app.events2.Tasks;

import app.events2.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WhenAllContinuation implements Continuation2 {
    public final TaskCompletionSource first;
    public final AtomicBoolean completed;
    public final TaskSourceHolder result;
    public WhenAllContinuation(TaskCompletionSource first, AtomicBoolean completed, TaskSourceHolder result) {
        this.first = first;
        this.completed = completed;
        this.result = result;
    }

    @Override
    public Object then(Task task) {
        if (task.n()) {
            first.trySetResult(task.k());
        } else if (task.j() != null) {
            first.trySetException(task.j());
        } else if (completed.getAndSet(true)) {
            ((TaskImpl) result.source.buffer).trySetResult(null);
        }

        // An already-finished null task; the real outcome travels through first and result
        // instead.
        return Tasks.forResult(null);
    }
}
