package app.events2;

/** A runtime exception that wraps {@link Exception}s thrown from Tasks. */
public final class TaskRuntimeException extends RuntimeException {

    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
