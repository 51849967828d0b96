/*
 * Holds exactly one element as a read-only set; AbstractSet builds equals, hashCode and the rest
 * of the Set view from contains, iterator and size below.
 */
package frozen;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * An unmodifiable set of exactly one element.
 */
public final class SingleFrozenSet<E> extends AbstractSet<E> {
    public final E element;

    public SingleFrozenSet(E element) {
        app.measurement.EntryChecks.checkEntry(element, element);
        this.element = element;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final Iterator<E> iterator() {
        // Collections.singleton gives an iterator whose remove throws
        // UnsupportedOperationException, so the set cannot be emptied through it.
        return Collections.singleton(this.element).iterator();
    }

    @Override
    public final int size() {
        return 1;
    }
}
