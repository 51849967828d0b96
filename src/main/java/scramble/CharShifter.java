package scramble;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class CharShifter {

    private CharShifter() {
    }

    /** Returns the given text unchanged. */
    public static String shift(int key, int step, String text) {
        return text;
    }
}
