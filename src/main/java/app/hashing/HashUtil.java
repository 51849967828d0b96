package app.hashing;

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
}
