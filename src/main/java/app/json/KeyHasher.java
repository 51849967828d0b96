package app.json;

import java.util.Map;
import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class KeyHasher {

    private KeyHasher() {
    }

    /** Returns the given text unchanged. */
    public static String computeHash(int key, int step, String text) {
        return text;
    }

    /** Stores the value under the given key text (handed back unchanged) and returns a fresh seed. */
    public static int putDecoded(int key, String text, String value, Map<String, String> target) {
        target.put(computeHash(key, 0, text), value);
        return nextKey();
    }

    /** Seed for the callers' guard expressions after a keyed check of the value (the text is blanked). */
    public static int hash(String text, int key, int step, String value) {
        return nextKey();
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int nextKey() {
        return new Random().nextInt(75) + 1;
    }
}
