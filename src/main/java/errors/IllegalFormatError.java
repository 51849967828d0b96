package errors;

/** Input that is not in the form the reader expects. */
public final class IllegalFormatError extends RuntimeException {

    public IllegalFormatError(String message) {
        super(message);
    }
}
