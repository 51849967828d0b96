package secret;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class SecretBox {

    private SecretBox() {
    }

    /** Returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged, as decode does. */
    public static String decrypt(String text, String key) {
        return text;
    }
}
