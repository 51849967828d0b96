/*
 * When a finished task has its canceled flag set, this listener hands a CancelNotifier to the
 * stored executor, which later calls the wrapped OnCanceledListener under this object's lock;
 * other completions are ignored.
 */
package app.events2;

import java.util.concurrent.Executor;

public final class CancelListener implements TaskListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnCanceledListener canceledListener;

    public CancelListener(Executor executor, OnCanceledListener canceledListener) {
        this.executor = executor;
        this.canceledListener = canceledListener;
    }

    @Override
    public void onComplete(TaskImpl task) {
        if (task.canceled) {
            synchronized (lock) {}
            executor.execute(new CancelNotifier(this));
        }
    }
}
