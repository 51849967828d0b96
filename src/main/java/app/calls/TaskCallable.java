package app.calls;

import app.events2.Task;

/** Makes the task that a continuation (app.threading.CallableContinuation) goes on with. */
public interface TaskCallable {
    Task<?> call();
}
