/*
 * Executor that runs each task synchronously on the calling thread, so any exception from the task
 * reaches the caller of execute.
 */
package app.messaging5;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
