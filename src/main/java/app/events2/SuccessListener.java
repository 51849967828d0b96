/*
 * Schedules a SuccessNotifier for the task on the stored executor only when task.n() returns true;
 * otherwise the completion is ignored and the wrapped OnSuccessListener is not called for it.
 */
package app.events2;

import java.util.concurrent.Executor;

public final class SuccessListener implements TaskListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnSuccessListener successListener;

    public SuccessListener(Executor executor, OnSuccessListener successListener) {
        this.executor = executor;
        this.successListener = successListener;
    }

    @Override
    public void onComplete(TaskImpl task) {
        if (task.n()) {
            synchronized (lock) {}
            executor.execute(new SuccessNotifier(this, task));
        }
    }
}
