package collections;

import functions.Predicate;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Live views of a collection: the elements that a predicate keeps. */
public final class CollectionViews {
    private CollectionViews() {
    }

    /** The elements of the unfiltered collection that the predicate keeps; reads and additions go through to it. */
    public static class FilteredList<E> extends AbstractCollection<E> {
        public final Collection<E> unfiltered;
        public final Predicate<? super E> predicate;

        public FilteredList(Collection<E> unfiltered, Predicate<? super E> predicate) {
            this.unfiltered = unfiltered;
            this.predicate = predicate;
        }

        @Override
        public boolean add(E element) {
            if (!predicate.apply(element)) {
                throw new IllegalArgumentException(String.valueOf(element));
            }
            return unfiltered.add(element);
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean contains(Object element) {
            try {
                return unfiltered.contains(element) && predicate.apply((E) element);
            } catch (ClassCastException e) {
                return false;
            }
        }

        @Override
        public Iterator<E> iterator() {
            final Iterator<E> source = unfiltered.iterator();
            return new Iterator<E>() {
                private E next;
                private boolean ready;

                @Override
                public boolean hasNext() {
                    while (!ready && source.hasNext()) {
                        E candidate = source.next();
                        if (predicate.apply(candidate)) {
                            next = candidate;
                            ready = true;
                        }
                    }
                    return ready;
                }

                @Override
                public E next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    ready = false;
                    return next;
                }
            };
        }

        @Override
        public int size() {
            int size = 0;
            for (E element : unfiltered) {
                if (predicate.apply(element)) {
                    size++;
                }
            }
            return size;
        }
    }
}
