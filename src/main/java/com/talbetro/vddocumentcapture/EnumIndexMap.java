/*
 * Maps a one-based index to zero-based by subtracting one, so 3 gives 2. An input of 0 throws a
 * NullPointerException.
 */
package com.talbetro.vddocumentcapture;

public abstract class EnumIndexMap
{
    public static final int[] VALUES;

    static {
        VALUES = new int[]{1, 2, 3, 4};
    }

    public static int toZeroBased(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
