package app.text;

/**
 * Finishes the text built by toString() methods and messages. The hidden strings are blanked at
 * the call sites, so they are appended as given.
 */
public final class BuilderText {

    private BuilderText() {
    }

    /** Appends the text and the value; returns the whole text. */
    public static String appendAndBuild(int key, int step, String text, Object value, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }

    /** The value followed by the text. */
    public static String finish(Object value, int key, int step, String text) {
        return value + text;
    }

    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return appendAll(builder, value, suffix);
    }

    public static String finishInt(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
