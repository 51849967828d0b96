package frozen;

/**
 * Sizing of the frozen collections' hash tables.
 */
public final class SetSizing {
    /** The largest power-of-two table size. */
    public static final int initFlag = 1 << 30;

    private SetSizing() {
    }
}
