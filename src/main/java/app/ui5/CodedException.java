package app.ui5;

/**
 * Coded exception.
 */
public final class CodedException extends RuntimeException {
    /**
     * Construct.
     *
     * @param code The error code.
     * @param message The error message.
     */
    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int code;
}
