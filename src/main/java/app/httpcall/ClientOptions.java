package app.httpcall;

/**
 * Ends toString messages built in a StringBuilder.
 */
public final class ClientOptions {

    private ClientOptions() {
    }

    /** Appends the value and the closing character; returns the whole message. */
    public static String wrapValue(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the value and the closing text; returns the whole message. */
    public static String appendAll(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
