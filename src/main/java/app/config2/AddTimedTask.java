package app.config2;

/** The task an {@link Argument} is handed to configure; none of its members is read. */
public final class AddTimedTask {
}
