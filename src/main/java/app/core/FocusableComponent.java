package app.core;

import java.util.Deque;

/** Per-thread state of the serial task runner. */
public final class FocusableComponent {
    private FocusableComponent() {
    }

    /** The queue of the tasks that {@link SerialTask} runs on the current thread, set by {@link SerialRunnableWrapper}. */
    public static final ThreadLocal<Deque<Runnable>> ResultHolder = new ThreadLocal<>();
}
