package app.command2;

/** One call of a string step: runs the operation and sets its output register. */
public interface FunctionCommand {
    void run();
}
