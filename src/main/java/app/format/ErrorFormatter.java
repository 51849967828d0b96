package app.format;

import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Builds messages from a builder and a hidden string. The hidden strings are blanked at the call
 * sites, so they are appended as given.
 */
public final class ErrorFormatter {

    private ErrorFormatter() {
    }

    /** Appends the text; returns the whole message. */
    public static String appendDecoded(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }

    /** Appends the text and the value; returns a seed for the callers' next guard. */
    public static int appendTo(int key, int step, String text, Object value, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return DVCSConstructionException$1.toString_2();
    }
}
