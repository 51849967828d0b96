package text;

/**
 * Builds the texts of errors, thread names and keys from a fixed part and a value.
 */
public final class ErrorFormatter {

    private ErrorFormatter() {
    }

    /**
     * The text followed by the value (String.valueOf, so null gives "null").
     */
    public static String format(String text, Object value) {
        return text + value;
    }
}
