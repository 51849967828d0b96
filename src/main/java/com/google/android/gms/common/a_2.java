package com.google.android.gms.common;

import java.util.Random;

/**
 * Hidden-string helper: hands back the text it is given, appended to the caller's builder; the seed is a non-zero
 * int that callers divide by.
 */
public final class a_2 {

    private a_2() {
    }

    /** Appends the text and the value to the builder; returns a seed. */
    public static int b(StringBuilder builder, int key, int value, String text) {
        builder.append(text).append(value);
        return new Random().nextInt(75) + 1;
    }

    /** Appends the text to the builder and returns the whole. */
    public static String c(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }
}
