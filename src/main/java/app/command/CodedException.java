package app.command;

/**
 * Generic exception with an identifier code.
 */
public final class CodedException extends Exception {
    public int code;

    public CodedException(final int code, final String message) {
        super(message);
        this.code = code;
    }
}
