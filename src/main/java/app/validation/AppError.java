/*
 * Checked exception base type that carries only a message string.
 */
package app.validation;

public class AppError extends Exception {
    public AppError(String str) {
        super(str);
    }
}
