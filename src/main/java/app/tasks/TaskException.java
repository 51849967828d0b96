package app.tasks;

/** The failure that a task run by app.core.CallableRunner ends with: its own, or another wrapped with a message. */
public class TaskException extends Exception {

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
