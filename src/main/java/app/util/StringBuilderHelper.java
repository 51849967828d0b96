package app.util;

import org.spongycastle.dvcs.DVCSConstructionException$1;

/** Builds messages from a builder, values and hidden strings (blanked at the call sites, appended as given). */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** Appends the text and the value; returns a seed for the caller's next guard. */
    public static int appendDecoded(int key, int step, String text, Object value, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return DVCSConstructionException$1.toString_2();
    }

    /** Appends the text; returns the whole message. */
    public static String finishMessage(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }
}
