/*
 * Executor-side half of CompleteListener: passes the finished task to the OnCompleteListener while
 * holding the owning listener's lock, so callbacks for one listener never overlap.
 */
package app.events2;

public final class CompleteNotifier implements Runnable {
    public final CompleteListener listener;
    public final TaskImpl task;

    public CompleteNotifier(CompleteListener listener, TaskImpl task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (listener.lock) {
            listener.completeListener.onComplete(task);
        }
    }
}
