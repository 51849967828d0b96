/*
 * Error kinds, each with a code equal to its position from 0 to 17, plus two nested five-value log
 * levels and a message helper.
 */
package app.expression.lookup;

public enum ErrorCodes {
    DEFAULT(0),
    LOG_LEVEL(1),
    LOG_UNEXPECTED(2),
    LOG_ROW_CLONE_FAILED(3),
    VIEW_ERROR(4),
    PARSE_ERROR(5),
    FILE_ERROR(6),
    COMMAND_ERROR(7),
    SETTINGS(8),
    LOOKUP_FAILED(9),
    DEVICE_LOOKUP_FAILED(10),
    LOAD_FAILURE(11),
    EMPTY_FIELD(12),
    ERROR_DETAIL(13),
    DEFERRED_ERROR(14),
    NOT_INITIALIZED(15),
    REJECTED(16),
    UNSATISFIED_LINK(17);

    public final int code;

    ErrorCodes(int code) {
        this.code = code;
    }

    /**
     * Appends the text, then the value, and returns everything in the builder, including any text
     * it already held.
     */
    public static String buildMessage(int key, int shift, String text, Object value, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public enum LogLevel {
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        DEFAULT
    }

    public enum LogLevel3 {
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        DEFAULT
    }
}
