/*
 * whenAll attaches one shared WhenAllContinuation to both inputs through a DirectExecutor and
 * returns the task of a fresh TaskCompletionSource that the continuation settles; the shared
 * AtomicBoolean tracks entries into its last branch.
 */
package app.threading;

import app.events2.TaskCompletionSource;
import app.events2.TaskImpl;
import app.events2.TaskSourceHolder;
import app.events2.DirectExecutor;

import app.events2.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCombiner {
    public static final DirectExecutor directExecutor = new DirectExecutor();

    public static TaskImpl whenAll(Task a, Task b) {
        TaskSourceHolder result = new TaskSourceHolder();

        TaskCompletionSource first = new TaskCompletionSource(result.source);
        AtomicBoolean completed = new AtomicBoolean(false);
        WhenAllContinuation continuation = new WhenAllContinuation(first, completed, result);
        a.i(directExecutor, continuation);
        b.i(directExecutor, continuation);
        return first.task;
    }
}
