/*
 * AppError subtype for validation failures, carrying only a message.
 */
package app.validation;

public final class AppValidationError extends AppError {
    public AppValidationError(String str) {
        super(str);
    }
}
