package textutil;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class TextTransform {

    private TextTransform() {
    }

    /** Returns the given text unchanged. */
    public static String apply(int key, int step, String text) {
        return text;
    }
}
