package app.encoding;

/**
 * Hidden-string helper: appends the text (and value) it is given to the builder and returns the whole message.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String format(int key, int step, int value, String text, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }

    public static String appendFormatted(int key, int step, int value, String text, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }

    public static String appendDecoded(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
