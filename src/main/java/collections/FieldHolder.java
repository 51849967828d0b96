package collections;

import functions.Predicate;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

/** Live filtered views of sets: the elements of a set that a predicate keeps. */
public final class FieldHolder {
    private FieldHolder() {
    }

    public static class FilteredSet<E> extends CollectionViews.FilteredList<E> implements Set<E> {
        public FilteredSet(Set<E> unfiltered, Predicate<? super E> predicate) {
            super(unfiltered, predicate);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Set)) {
                return false;
            }
            Set<?> set = (Set<?>) other;
            return set.size() == size() && containsAll(set);
        }

        @Override
        public int hashCode() {
            int hash = 0;
            for (E element : this) {
                hash += element != null ? element.hashCode() : 0;
            }
            return hash;
        }
    }

    public static class FilteredSortedSet<E> extends FilteredSet<E> implements SortedSet<E> {
        public FilteredSortedSet(SortedSet<E> unfiltered, Predicate<? super E> predicate) {
            super(unfiltered, predicate);
        }

        private SortedSet<E> sorted() {
            return (SortedSet<E>) unfiltered;
        }

        @Override
        public Comparator<? super E> comparator() {
            return sorted().comparator();
        }

        @Override
        public SortedSet<E> subSet(E fromElement, E toElement) {
            return new FilteredSortedSet<>(sorted().subSet(fromElement, toElement), predicate);
        }

        @Override
        public SortedSet<E> headSet(E toElement) {
            return new FilteredSortedSet<>(sorted().headSet(toElement), predicate);
        }

        @Override
        public SortedSet<E> tailSet(E fromElement) {
            return new FilteredSortedSet<>(sorted().tailSet(fromElement), predicate);
        }

        @Override
        public E first() {
            return iterator().next();
        }

        @Override
        public E last() {
            Iterator<E> elements = iterator();
            if (!elements.hasNext()) {
                throw new NoSuchElementException();
            }
            E last = elements.next();
            while (elements.hasNext()) {
                last = elements.next();
            }
            return last;
        }
    }
}
