/*
 * An ArrayList whose overridden changing methods throw UnsupportedOperationException once b() has
 * been called. b4_2.freeze calls b() on every list it holds. b4_2.list uses this class for every
 * repeated kind except INT64.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collection;

/** The values of a repeated field other than int64; read-only once its message is built. */
public final class ProtoList extends ArrayList implements h4_2 {
    /**
     * Starts true. Only b() changes it, and nothing sets it back, so a frozen list stays
     * read-only.
     */
    private boolean mutable = true;

    public ProtoList() {
    }

    /**
     * Copies the given values, and the new list starts out changeable.
     */
    public ProtoList(Collection values) {
        super(values);
    }

    @Override
    public final boolean a() {
        return this.mutable;
    }

    @Override
    public final void b() {
        this.mutable = false;
    }

    /**
     * Each overridden mutator calls this first, so a frozen list throws before ArrayList is
     * touched.
     */
    private void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean add(Object value) {
        ensureMutable();
        return super.add(value);
    }

    @Override
    public final void add(int index, Object value) {
        ensureMutable();
        super.add(index, value);
    }

    @Override
    public final boolean addAll(Collection values) {
        ensureMutable();
        return super.addAll(values);
    }

    @Override
    public final Object set(int index, Object value) {
        ensureMutable();
        return super.set(index, value);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}
