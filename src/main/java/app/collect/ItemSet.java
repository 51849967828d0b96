package app.collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An unmodifiable set of the elements it is made with, in their order (Guava's ImmutableSet, as FileOps uses it). */
public abstract class ItemSet<E> extends AbstractSet<E> {
    final Set<E> elements;

    ItemSet(Set<E> elements) {
        this.elements = elements;
    }

    @SafeVarargs
    static <E> Set<E> setOf(E... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }

    @Override
    public Iterator<E> iterator() {
        return java.util.Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
