package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Deque;

/**
 * Runs a task through the current thread's task queue, so that tasks added while one is running are run after it,
 * in order.
 *
 */
public final class SerialTask implements Runnable {
    public final Runnable task;

    public SerialTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Deque<Runnable> serialTasks = (Deque<Runnable>) Preconditions.checkNotNull(FocusableComponent.ResultHolder.get());
        serialTasks.add(task);

        if (serialTasks.size() > 1) {
            return;
        }

        Runnable next = task;
        do {
            next.run();
            serialTasks.removeFirst();
            next = serialTasks.peekFirst();
        } while (next != null);
    }
}
