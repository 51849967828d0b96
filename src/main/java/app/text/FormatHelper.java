package app.text;

/**
 * Formats messages from a hidden string and a value. The hidden strings are blanked at the call
 * sites, so they are used as given.
 */
public final class FormatHelper {

    private FormatHelper() {
    }

    /** Appends the text and the value; returns the whole message. */
    public static String format(int key, int step, String text, Object value, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }

    /** The text, the value and the suffix joined. */
    public static String format(int key, int step, String text, String value, String suffix) {
        return text + value + suffix;
    }

    public static String appendDecoded(int key, int step, String text, Object value, StringBuilder builder) {
        return format(key, step, text, value, builder);
    }
}
