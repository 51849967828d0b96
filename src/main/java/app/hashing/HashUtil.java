package app.hashing;

import java.util.Random;

/**
 * One step of a data-class hash: adds the string's hash to the running hash, then multiplies by the factor
 * (31), so {@code combine(a * 31, 31, b) + c.hashCode()} hashes the fields a, b, c in order.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** A random delay from 0 up to (not including) {@code bound}, spreading out repeated work. */
    public static int jitter(int bound) {
        return new Random().nextInt(bound);
    }

    /**
     * Hidden-string helper: appends the text it is given and the value to the builder, and hands back a seed for
     * the callers' guard expressions (a random int from 1 to 75).
     */
    public static int append(int key, int step, String text, Object value, StringBuilder builder) {
        builder.append(text).append(value);
        return new Random().nextInt(75) + 1;
    }
}
