/*
 * A read-only, random-access List base whose subclasses supply size() and get(int). Search,
 * equality, hashing, copying and iteration here are all built on those two calls. The mutators
 * throw UnsupportedOperationException and are final, so subclasses cannot override them.
 * listIterator(int) hands out an ImmutableListIterator over this list, or the shared EMPTY
 * iterator when the list is empty. subList returns this list, the shared empty list, or an
 * ImmutableSubList view that reads through to this list.
 */
package app.codec6;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.measurement.MiscUtils;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public abstract class AbstractImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator handed out by listIterator(int) for an empty list, so no new iterator is
     * allocated.
     */
    public static final ImmutableListIterator EMPTY = new ImmutableListIterator(ImmutableList.EMPTY2, 0);

    /** The list of the first {@code n} elements of {@code elements} (the array is kept, not copied). */
    public static AbstractImmutableList ofArray(int n, Object[] elements) {
        // A count of zero returns the shared EMPTY2 whatever the array holds, so the caller's
        // array backs the result only when n is positive.
        return n == 0 ? ImmutableList.EMPTY2 : new ImmutableList(elements, n);
    }

    /**
     * Writes the elements in order from array index 0 and returns how many were written; array
     * must have at least size() slots.
     */
    @Override
    public int copyInto(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object o) {
        // Goes through indexOf, so a null argument is never reported as contained.
        return indexOf(o) >= 0;
    }

    /**
     * Follows the List contract: any List of the same size with pairwise-equal elements in the
     * same order is equal, whatever its class.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index. Other lists are walked with iterators, so a
        // linked list is not read with a get call per position.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                // The same reference, including two nulls, matches. Otherwise a null on this side
                // against a non-null value fails.
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
            }
            return true;
        }

        Iterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext()) {
                return false;
            }
            Object next = listIterator.next();
            Object next2 = it.next();
            if (next != next2 && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        // The other list must be used up too; any element left over makes it longer.
        return !it.hasNext();
    }

    @Override
    public AbstractImmutableList subList(int i, int i2) {
        MiscUtils.checkRange(i, i2, size());
        // Example on a 5-element list: subList(1, 4) gives length 3, a view from index 1;
        // subList(0, 5) returns this list; subList(2, 2) returns the shared empty list.
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableList.EMPTY2;
        }
        return new ImmutableSubList(this, i, i3);
    }

    /**
     * Uses the 31-based formula of List.hashCode, so equal lists of other types hash alike. For
     * [a, b] it gives (31 + h(a)) * 31 + h(b).
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int i2 = size();
        int i3 = DecryptingIdSource.randomInt();
        DecryptingIdSource.decryptString(72, 2, (i3 * 2) % i3 != 0 ? SecP192K1Field$1.endsWith("", 102, 29) : "");
        MiscUtils.checkPositionIndex(i, i2);
        if (isEmpty()) {
            return EMPTY;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
