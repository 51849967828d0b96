package app.measurement;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class PinHasher {

    private PinHasher() {
    }

    /** Returns the given text unchanged. */
    public static String hash(int key, String text) {
        return text;
    }
}
