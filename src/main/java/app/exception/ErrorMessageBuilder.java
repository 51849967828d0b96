package app.exception;

import org.spongycastle.dvcs.DVCSConstructionException$1;

/** Builds error messages from a builder, a value and a hidden string (blanked at the call sites, appended as given). */
public final class ErrorMessageBuilder {

    private ErrorMessageBuilder() {
    }

    /** Appends the text and the value; returns a seed for the caller's next guard. */
    public static int appendDecoded(int key, int step, String text, Object value, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return DVCSConstructionException$1.toString_2();
    }
}
