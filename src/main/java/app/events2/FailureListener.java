/*
 * Schedules a BatchRunnable on the stored executor, given this listener, the task and code 1, but
 * only when task.n() is false and the task's canceled flag is unset; otherwise it returns at once.
 */
package app.events2;

import app.measurement.BatchRunnable;

import java.util.concurrent.Executor;

public final class FailureListener implements TaskListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnFailureListener failureListener;

    public FailureListener(Executor executor, OnFailureListener failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
    }

    @Override
    public void onComplete(TaskImpl task) {
        if (task.n() || task.canceled) {
            return;
        }
        synchronized (lock) {}
        executor.execute(new BatchRunnable(this, task, 1));
    }
}
