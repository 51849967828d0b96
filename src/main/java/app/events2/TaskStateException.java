package app.events2;

/** A runtime exception that indicates an illegal state within a task */
public final class TaskStateException extends IllegalStateException {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TaskStateException(String message, Throwable cause) {
    super(message, cause);
  }
}
