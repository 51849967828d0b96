package app.events2;

/**
 * Pre-defined {@link Executor} convenience wrappers for the various {@link Task} execution models.
 */
public final class TaskExecutors {
  public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

  public static final DirectExecutor directExecutor = new DirectExecutor();
}
