package app.error5;

/** A value a message placeholder names cannot be found (no such row, no current row). */
public final class LookupException extends ServiceException {
    public LookupException(int i, String message, String details) {
        super(i, message, details);
    }
}
