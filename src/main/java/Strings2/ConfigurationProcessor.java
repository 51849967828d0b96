package Strings2;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class ConfigurationProcessor {

    private ConfigurationProcessor() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int randomId() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String xorChars(int key, int step, String text) {
        return text;
    }
}
