package app.identity2;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class ValueResolver {

    private ValueResolver() {
    }

    /** Returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }
}
