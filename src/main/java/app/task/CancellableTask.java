/*
 * Holds the cancellation flags and the result observer shared by background tasks. The cancel
 * logic works only through the ManagedTask subclass, which owns the worker fields it changes.
 */
package app.task;

import app.loader.TaskHost;
import app.measurement.FadeAnimator;

public class CancellableTask<D> {
    public TaskHost.ResultData observer;
    public boolean cancelRequested;
    public boolean detached;
    public boolean pendingCancel;
    public boolean retainResult;

    /**
     * The cast means calling this on an instance that is not a ManagedTask throws
     * ClassCastException.
     */
    public final void cancel() {
        ManagedTask managedTask = (ManagedTask) this;
        if (managedTask.activeTask != null) {
            // Marks a pending cancel unless the result is being retained.
            if (!managedTask.retainResult) {
                managedTask.pendingCancel = true;
            }
            // If an earlier cancellation is still finishing, the active worker is just dropped; it
            // never started, because executePendingTask waits for the cancelled worker to clear.
            if (managedTask.cancelledTask != null) {
                managedTask.activeTask.getClass();
                managedTask.activeTask = null;
                return;
            }
            managedTask.activeTask.getClass();
            TaskFuture task = managedTask.activeTask;
            task.cancelFlag.set(true);
            // Cancels without interrupting; only when cancel succeeds is the worker recorded as
            // cancelled, so its onCancelled can later start the next task.
            if (task.future.cancel(false)) {
                managedTask.cancelledTask = managedTask.activeTask;
            }
            managedTask.activeTask = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        FadeAnimator.appendTypeAndIdentity(sb, this);
        sb.append("");
        sb.append(0);
        sb.append("}");
        return sb.toString();
    }
}
