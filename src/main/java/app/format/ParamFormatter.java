package app.format;

import java.util.Random;

/**
 * Hidden-string helper: appends the text it is given and the value to the builder; returns a seed, a non-zero int
 * that callers divide by.
 */
public final class ParamFormatter {

    private ParamFormatter() {
    }

    public static int appendParam(int key, int step, int value, String text, StringBuilder builder) {
        builder.append(text).append(value);
        return new Random().nextInt(75) + 1;
    }
}
