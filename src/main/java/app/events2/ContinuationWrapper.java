package app.events2;

import app.measurement.EventConsumer;

import java.util.concurrent.Executor;

/**
 * Second stage of continuation chaining. Lives on the thread that completes the first {@link Task},
 * and handles calling the callback on the desired thread
 */
public final class ContinuationWrapper implements TaskListener {
  public final Executor executor;
  public final Continuation2 continuation;
  public final TaskImpl task;

  public ContinuationWrapper(Executor executor, Continuation2 continuation, TaskImpl task) {
    this.executor = executor;
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void onComplete(TaskImpl completedTask) {
    executor.execute(new EventConsumer(this, completedTask, 1));
  }
}
