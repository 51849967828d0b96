package app.strings;

/** Finishes a text with a hidden string (blanked at the call sites, appended as given). */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendDecoded(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }

    /** Appends the number and the closing character, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
