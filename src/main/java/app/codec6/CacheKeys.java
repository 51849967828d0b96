package app.codec6;

/** How an integer field is written: plain varint, zig-zag varint or fixed 64 bits (as {@link KeyKind}). */
public enum CacheKeys {
    DEFAULT,
    SIGNED,
    FIXED;

    /** The default encoding under the names its callers use. */
    public static final CacheKeys INSTANCE = DEFAULT;

    public static final CacheKeys instance = DEFAULT;
}
