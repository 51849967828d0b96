package app.codec6;

/** How an integer field is written: plain varint, zig-zag varint or fixed 64 bits (as {@link KeyKind}). */
public enum TagEncoding {
    DEFAULT,
    SIGNED,
    FIXED;
}
