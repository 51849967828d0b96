/*
 * Links a finished source task to a dependent one. onComplete schedules an EventTask carrying this
 * forwarder, the source task and code 1, and onSuccess, onFailure and onCanceled copy the matching
 * outcome into the stored task.
 */
package app.events2;

import app.measurement.EventTask;

import java.util.concurrent.Executor;

public final class ContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskListener {
    public final Executor executor;
    public final SuccessContinuation continuation;
    /**
     * The dependent task that this forwarder settles, not the source task passed to onComplete.
     */
    public final TaskImpl task;

    public ContinuationForwarder(Executor executor, SuccessContinuation continuation, TaskImpl task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onComplete(TaskImpl task) {
        executor.execute(new EventTask(this, task, 1));
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        task.setException(e);
    }

    @Override
    public void onCanceled() {
        task.setCanceled();
    }
}
