/*
 * A two-way, read-only cursor over an AbstractImmutableList. cursor is the index that next() would
 * read, and it stays between 0 and size. Elements are fetched one at a time through the list's
 * get. size is read once at construction, so hasNext() compares against that captured count. The
 * ListIterator methods add, remove and set throw UnsupportedOperationException.
 */
package app.codec6;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.measurement.MiscUtils;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ImmutableListIterator implements ListIterator, Iterator {
    public final AbstractImmutableList list;
    public final int size;
    /**
     * previousIndex() is cursor - 1, so it is -1 at the start and size - 1 at the end, as
     * ListIterator expects.
     */
    public int cursor;

    public ImmutableListIterator(AbstractImmutableList abstractImmutableList, int position) {
        int i = abstractImmutableList.size();
        int i2 = StringDecoder.seed();
        StringDecoder.decode(5, 3, i2 * 3 % i2 != 0 ? SignerLocation$1.lastIndexOf("", 11) : "");
        // The position may equal size; such an iterator starts after the last element, and only
        // previous() yields values from there.
        MiscUtils.checkPositionIndex(position, i);
        this.size = i;
        this.cursor = position;
        this.list = abstractImmutableList;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            ImmutableListIterator iterator = this;
            // Post-increment: with cursor 2 it reads index 2 and leaves the cursor at 3.
            int cursor = iterator.cursor++;
            return iterator.elementAt(cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            ImmutableListIterator iterator = this;
            // Pre-decrement: after next() has read index 2 (cursor 3), previous() steps back to 2
            // and returns that same element again.
            return iterator.elementAt(--iterator.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
