package app.messaging5;

/**
 * The failure a pending messaging request completes with.
 */
public final class RequestError extends Exception {
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
