package app.codec6;

/** How ProtoWriter writes an integer field: plain varint, zig-zag varint or fixed 64 bits. */
public enum KeyKind {
    DEFAULT,
    SIGNED,
    FIXED;

    /** The default encoding under the name some callers use. */
    public static final KeyKind INSTANCE = DEFAULT;
}
