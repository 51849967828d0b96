package app.events2;

import java.util.ArrayDeque;

public final class ListenerQueue {
    public final Object lock = new Object();
    public ArrayDeque pending; // guarded by lock
    public boolean draining; // guarded by lock

    public final void addListener(TaskListener listener) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque();
            }
            pending.add(listener);
        }
    }

    public final void drain(TaskImpl task) {
        // Make sure only one thread is draining at any given time.
        synchronized (lock) {
            if (pending == null || draining) {
                return;
            }
            draining = true;
        }

        // Drain the queue, removing one element at a time.
        while (true) {
            TaskListener listener;
            synchronized (lock) {
                listener = (TaskListener) pending.poll();
                if (listener == null) {
                    draining = false;
                    break;
                }
            }
            listener.onComplete(task);
        }
    }
}
