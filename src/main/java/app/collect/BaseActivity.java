package app.collect;

import java.util.Arrays;

/** Makes an {@link ItemSet} of several elements; {@link #threshold} is the largest table size such a set uses. */
public final class BaseActivity {
    public static final int threshold = 1 << 30;

    private BaseActivity() {
    }

    /** The set of the first {@code n} of {@code elements}. */
    public static ItemSet<Object> construct(int n, Object[] elements) {
        return new RegularSet(ItemSet.setOf(Arrays.copyOf(elements, n)));
    }

    private static final class RegularSet extends ItemSet<Object> {
        RegularSet(java.util.Set<Object> elements) {
            super(elements);
        }
    }
}
