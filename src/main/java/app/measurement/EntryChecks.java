package app.measurement;

/**
 * Null checks for the entries of the frozen collections.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    /** Throws when the key or the value is null. */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(String.valueOf(value));
        }
        if (value == null) {
            throw new NullPointerException(String.valueOf(key));
        }
    }
}
