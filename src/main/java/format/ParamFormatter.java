package format;

import java.util.Random;

/**
 * Appends a hidden string (blanked at the call sites, appended as given) and a value; the returned seed is a
 * non-zero int that callers divide by.
 */
public final class ParamFormatter {

    private ParamFormatter() {
    }

    public static int formatWidth(int key, String text, Object value, StringBuilder builder) {
        builder.append(text).append(value);
        return new Random().nextInt(75) + 1;
    }
}
