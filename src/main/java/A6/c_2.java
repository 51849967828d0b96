package A6;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seed is a non-zero int that callers divide by.
 */
public final class c_2 {

    private c_2() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int a() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String b(int key, int step, String text) {
        return text;
    }
}
