package strings;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class CharTable {

    private CharTable() {
    }

    /** Returns the given text unchanged. */
    public static String decryptString(int key, int step, String text) {
        return text;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int randomInt() {
        return new Random().nextInt(75) + 1;
    }

    /** Hidden-string helper: returns the given text unchanged. */
    public static String shiftChars(int key, int step, String text) {
        return text;
    }
}
