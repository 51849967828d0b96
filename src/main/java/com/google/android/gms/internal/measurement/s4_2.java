/*
 * Growable list of primitive longs that boxes on read and unboxes on write, so the array never
 * holds Long objects. Slots past c are spare capacity. Once b() has been called, a() returns false
 * and set, add and remove throw UnsupportedOperationException, while get and size keep working.
 */
package com.google.android.gms.internal.measurement;

import java.util.AbstractList;
import java.util.Arrays;

/** A repeated int64 field's values, kept unboxed: {@code c} is the count. */
public final class s4_2 extends AbstractList implements g4 {
    public long[] b = new long[4];
    public int c;
    private boolean mutable = true;

    @Override
    public final boolean a() {
        return this.mutable;
    }

    @Override
    public final void b() {
        this.mutable = false;
    }

    @Override
    public final Object get(int index) {
        check(index);
        return Long.valueOf(this.b[index]);
    }

    @Override
    public final int size() {
        return this.c;
    }

    @Override
    public final Object set(int index, Object value) {
        ensureMutable();
        check(index);
        long old = this.b[index];
        this.b[index] = (Long) value;
        return Long.valueOf(old);
    }

    @Override
    public final void add(int index, Object value) {
        ensureMutable();
        if (index < 0 || index > this.c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.c);
        }
        // Grows only when full, to c*3/2+1: the starting 4 slots become 7, then 11.
        if (this.c == this.b.length) {
            this.b = Arrays.copyOf(this.b, this.c * 3 / 2 + 1);
        }
        // Shifts the tail right by one to open the slot. With index == c it copies nothing and the
        // value is appended.
        System.arraycopy(this.b, index, this.b, index + 1, this.c - index);
        this.b[index] = (Long) value;
        this.c++;
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        check(index);
        long old = this.b[index];
        // Shifts the tail left over the removed slot. The old last slot keeps a stale value, but
        // it lies past c.
        System.arraycopy(this.b, index + 1, this.b, index, this.c - index - 1);
        this.c--;
        this.modCount++;
        return Long.valueOf(old);
    }

    private void check(int index) {
        if (index < 0 || index >= this.c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.c);
        }
    }

    private void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
