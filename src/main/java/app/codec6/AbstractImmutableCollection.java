package app.codec6;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

/** Base of the immutable collections: every change throws; array-backed ones expose their array. */
public abstract class AbstractImmutableCollection extends AbstractCollection implements Serializable {

    /** The capacity that a builder holding {@code oldCapacity} grows to so that {@code minCapacity} elements fit. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }

    /** The array that backs this collection, or null when there is none. */
    public Object[] backingArray() {
        return null;
    }

    /** First index used in {@link #backingArray()}. */
    public int start() {
        throw new UnsupportedOperationException();
    }

    /** Index after the last one used in {@link #backingArray()}. */
    public int end() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into the array from index 0; returns their count. */
    public int copyInto(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
