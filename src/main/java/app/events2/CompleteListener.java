/*
 * On every completion, whatever the outcome, this listener queues a CompleteNotifier on the stored
 * executor, so the wrapped OnCompleteListener receives the task later under this object's lock.
 */
package app.events2;

import java.util.concurrent.Executor;

public final class CompleteListener implements TaskListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnCompleteListener completeListener;

    public CompleteListener(Executor executor, OnCompleteListener completeListener) {
        this.executor = executor;
        this.completeListener = completeListener;
    }

    @Override
    public void onComplete(TaskImpl task) {
        synchronized (lock) {}
        executor.execute(new CompleteNotifier(this, task));
    }
}
