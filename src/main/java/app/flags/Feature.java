package app.flags;

/** The features that can be switched on or off. */
public enum Feature {
    /** The task queue: each queued task starts the next one when it ends. */
    TASK_QUEUE
}
