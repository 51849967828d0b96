/*
 * enqueue replaces tail under lock with tail.i(delegate, an HttpRequestContinuation wrapping the
 * runnable) and returns it, so each call builds on the previous one; execute skips that chain and
 * hands commands straight to the delegate.
 */
package app.threading;

import app.events2.Tasks;

import app.events2.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;
    public Task<?> tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        delegate = executorService;
    }

    public Task<Void> enqueue(Runnable runnable) {
        synchronized (lock) {
            tail = tail.i(delegate, new HttpRequestContinuation(runnable));
            return (Task<Void>) tail;
        }
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
