package app.text;

/**
 * Builds messages from a builder, a value and a hidden string. The hidden strings are blanked at
 * the call sites, so they are appended as given.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** Appends the text; returns the whole message. */
    public static String appendDecoded(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }

    /** Appends the text and the value; returns the whole message. */
    public static String appendDecoded(int key, int step, String text, Object value, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }

    /** Appends the text and the value; returns a seed for the caller's next guard. */
    public static int append(int key, int step, String text, Object value, StringBuilder builder) {
        appendDecoded(key, step, text, value, builder);
        return org.spongycastle.dvcs.DVCSConstructionException$1.toString_2();
    }

    /** Appends the text and the value; returns the whole message. */
    public static String build(StringBuilder builder, int key, Object value, String text) {
        return builder.append(text).append(value).toString();
    }

    public static String buildMessage(StringBuilder builder, int key, Object value, String text) {
        return build(builder, key, value, text);
    }

    public static String finishMessage(StringBuilder builder, int key, int step, String text) {
        return appendDecoded(builder, key, step, text);
    }

    /** The message followed by the text. */
    public static String appendAndBuild(StringBuilder message, int key, int step, String text) {
        return message.append(text).toString();
    }
}
