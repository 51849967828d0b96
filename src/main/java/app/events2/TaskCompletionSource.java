package app.events2;

import app.entries.BufferedTextReader;

/**
 * A task completion source owns a {@link Task} but can control when the {@code Task} is considered
 * complete.
 */
public final class TaskCompletionSource<TResult> {

  public final TaskImpl<TResult> task = new TaskImpl<>();

  public TaskCompletionSource() {}

  public TaskCompletionSource(BufferedTextReader bufferReader) {
    ContextProvider provider = new ContextProvider(this);
    ResultListener listener = new ResultListener(provider);
    // Registers the listener on the reader's task, delivered on the main thread.
    ((TaskImpl) bufferReader.buffer).f(TaskExecutors.mainThreadExecutor, listener);
  }

  /**
   * Sets the {@link #task}'s exception.
   *
   * @throws IllegalStateException if {@link #task} has already been completed
   */
  public void setException(Exception exception) {
    task.setException(exception);
  }

  /**
   * Sets {@link #task}'s result.
   *
   * @throws IllegalStateException if {@link #task} has already been completed
   */
  public void setResult(TResult result) {
    task.setResult(result);
  }

  /**
   * Attempts to set {@link #task}'s exception.
   *
   * <p>Does nothing if {@link #task} is already complete.
   */
  public void trySetException(Exception exception) {
    task.trySetException(exception);
  }

  /**
   * Attempts to set {@link #task}'s result.
   *
   * <p>Does nothing if {@link #task} is already complete.
   */
  public void trySetResult(Object result) {
    task.trySetResult(result);
  }
}
