/*
 * Links a source task to a dependent task for a Continuation2. onComplete schedules a DispatchTask
 * carrying this forwarder, the finished task and code 2, and onSuccess, onFailure and onCanceled
 * settle the stored task with the matching outcome.
 */
package app.events2;

import app.measurement.DispatchTask;

import java.util.concurrent.Executor;

public final class TaskForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskListener {
    public final Executor executor;
    public final Continuation2 continuation;
    public final TaskImpl task;

    public TaskForwarder(Executor executor, Continuation2 continuation, TaskImpl task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onComplete(TaskImpl task1) {
        executor.execute(new DispatchTask(this, task1, 2));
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
