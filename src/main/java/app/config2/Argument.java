package app.config2;

/** A setting step that is handed the task it configures. */
public interface Argument {
    void configure(AddTimedTask task);
}
