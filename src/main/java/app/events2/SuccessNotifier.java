/*
 * Runs on the executor and passes the value of task.k() to the OnSuccessListener while holding the
 * owning SuccessListener's lock.
 */
package app.events2;

public final class SuccessNotifier implements Runnable {
    public final SuccessListener listener;
    public final TaskImpl task;

    public SuccessNotifier(SuccessListener listener, TaskImpl task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (listener.lock) {
            listener.successListener.onSuccess(task.k());

        }

    }
}
