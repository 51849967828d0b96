/*
 * Push failure kinds, each carrying a fixed numeric code from 1 to 5.
 */
package app.async2;

public enum PushErrors {
    NO_CLIENT(1),
    UNSUPPORTED(2),
    INVALID_PARAMS(3),
    LOOKUP_FAILED(4),
    EXECUTION_FAILED(5);

    public final int code;

    PushErrors(int code) {
        this.code = code;
    }
}
