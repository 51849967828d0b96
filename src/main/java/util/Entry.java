package util;

/** Index arithmetic of strided arrays. */
public final class Entry {
    private Entry() {
    }

    /** The index {@code count - skip} steps after {@code base}: with skip 1, the last of count elements from base on, step apart. */
    public static int lastIndex(int count, int skip, int step, int base) {
        return (count - skip) * step + base;
    }
}
