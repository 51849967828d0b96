package app.core;

import java.util.ArrayDeque;

/**
 * Wraps a task such that it can be used with {@link SerialTask}.
 *
 */
public final class SerialRunnableWrapper implements Runnable {
    public final Runnable task;

    public SerialRunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        FocusableComponent.ResultHolder.set(new ArrayDeque<Runnable>());
        task.run();
    }
}
