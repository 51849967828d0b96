/*
 * Unchecked exception that carries only an integer code and no message.
 */
package app.ui5;

public final class ErrorCodeException extends RuntimeException {
    public ErrorCodeException(int code) {
        this.code = code;
    }

    public final int code;
}
