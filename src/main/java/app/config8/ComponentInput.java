package app.config8;

/** An input whose value waits for the app to be ready ({@link RetryTask}): pending until its value is stored. */
public class ComponentInput {
    public boolean pending;
}
