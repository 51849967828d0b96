package com.talbetro.vddocumentcapture;

import java.util.ArrayList;
import java.util.List;

/**
 * List guarded by a lock for access from several threads.
 */
public final class ThreadSafeDocumentList {

    public final Object lock = new Object();
    /**
     * Every method here holds lock while touching items.
     */
    public final ArrayList<String> items;

    /**
     * The source is copied, so later changes to it do not show up here. A null source throws.
     */
    public ThreadSafeDocumentList(List<String> source) {
        this.items = new ArrayList<>(source);
    }

    /**
     * Replaces the current list atomically.
     */
    public final void replaceAll(List<String> replacement) {
        // Clear and addAll happen under one lock, so size, clone and first never see a
        // half-replaced list.
        synchronized (this.lock) {
            this.items.clear();
            this.items.addAll(replacement);
        }
    }

    public final int size() {
        synchronized (this.lock) {
            return this.items.size();
        }
    }

    /**
     * Returns a shallow copy of the list.
     */
    @Override
    public final ArrayList<String> clone() {
        synchronized (this.lock) {
            return new ArrayList<>(this.items);
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    public final String first() {
        synchronized (this.lock) {
            return this.items.get(0);
        }
    }
}
