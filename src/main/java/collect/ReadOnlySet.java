/*
 * Keeps the first count array entries, duplicates dropped, in first-seen order, and answers
 * contains, size and iteration from that one backing set.
 */
package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set that keeps the order in which its elements were given.
 */
public class ReadOnlySet extends AbstractSet {
    public final Set elements;

    public ReadOnlySet(Object[] elements, int count) {
        // count must lie between zero and the array length, or subList throws; {a,b,a,c} with
        // count 3 gives [a,b], size 2.
        this.elements = new LinkedHashSet(Arrays.asList(elements).subList(0, count));
    }

    @Override
    public final boolean contains(Object object) {
        return this.elements.contains(object);
    }

    @Override
    public final Iterator iterator() {
        // The unmodifiable view makes iterator removal throw, so removals inherited from
        // AbstractSet cannot change the elements.
        return java.util.Collections.unmodifiableSet(this.elements).iterator();
    }

    @Override
    public final int size() {
        return this.elements.size();
    }
}
