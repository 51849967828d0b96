package app.text;

/**
 * Ends a toString message: the last value, then the closing character.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** Appends the value and the closing character; returns the whole message. */
    public static String appendClosing(char closing, String value, StringBuilder builder) {
        return builder.append(value).append(closing).toString();
    }
}
