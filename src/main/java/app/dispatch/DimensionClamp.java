package app.dispatch;

/**
 * Index arithmetic: {@link #combine} gives {@code value * factor + offset + bit}, the child {@code bit} of node
 * {@code value} in a table laid out as a binary tree (HuffmanTable).
 */
public final class DimensionClamp {

    public static int combine(int value, int factor, int offset, int bit) {
        return value * factor + offset + bit;
    }
}
