package app.errors;

/** An argument that the reader cannot use (a path that is absent or finds nothing). */
public final class IllegalArgumentError extends IllegalArgumentException {

    public IllegalArgumentError(String message) {
        super(message);
    }
}
