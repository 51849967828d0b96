package app.codec6;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class CodecStrings {

    private CodecStrings() {
    }

    /** Returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String derive(int key, int step, String text) {
        return text;
    }
}
