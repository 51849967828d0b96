/*
 * Unchecked exception thrown by MessageFields for unknown keys or inconsistent fields.
 */
package app.entries;

public final class FieldException extends RuntimeException {
    public FieldException(String string) {
        super(string);
    }

    public FieldException() {
    }
}
