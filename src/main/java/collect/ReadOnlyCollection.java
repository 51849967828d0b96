package collect;

/**
 * Makes the read-only sets.
 */
public final class ReadOnlyCollection {
    /** The set without elements. */
    public static final Empty EMPTY = new Empty();

    private ReadOnlyCollection() {
    }

    /** The set of the first count elements of the array (repeats kept once). */
    public static ReadOnlySet fromArray(int count, Object[] elements) {
        if (count == 0) {
            return EMPTY;
        }
        return new ReadOnlySet(elements, count);
    }

    /** The set without elements. */
    public static final class Empty extends ReadOnlySet {
        Empty() {
            super(new Object[0], 0);
        }
    }
}
