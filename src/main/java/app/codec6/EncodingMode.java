package app.codec6;

/** How an integer field is written: plain varint, zig-zag varint or fixed 64 bits (as {@link KeyKind}). */
public enum EncodingMode {
    DEFAULT,
    SIGNED,
    FIXED;

    /** The default encoding under the name its callers use. */
    public static final EncodingMode INSTANCE = DEFAULT;
}
