/*
 * Hash table keyed by Type object identity. It uses a fixed bucket array of singly linked entries,
 * indexed by masking System.identityHashCode. Keys match only by ==, so equal but distinct Type
 * objects get separate entries. The bucket array is allocated once and never resized, so chains
 * grow as entries are added.
 */
package app.reflect.util;

import java.lang.reflect.Type;

public final class TypeCache<K, V> {
    public final Entry<K, V>[] buckets;
    /**
     * Equals size - 1, so indexing covers every bucket only when size is a power of two. With
     * 8192, the mask is 8191 (0x1FFF), which keeps the low 13 hash bits.
     */
    public final int mask;

    public static final class Entry<K, V> {
        public final K key;
        public final Entry<K, V> next;
        /**
         * Not final, so put can replace the value of an existing entry in place.
         */
        public V value;

        public Entry(Object key, Object value, Entry next) {
            this.key = (K) key;
            this.value = (V) value;
            this.next = next;
        }
    }

    public TypeCache() {
        this(8192);
    }

    public TypeCache(int size) {
        this.mask = size - 1;
        this.buckets = new Entry[size];
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public final Object get(Type type) {
        Entry<K, V> entry = this.buckets[this.mask & System.identityHashCode(type)];
        while (entry != null) {
            if (type == entry.key) {
                return entry.value;
            }
            entry = entry.next;
        }
        return null;
    }

    /**
     * Returns true when an entry for the same object already existed and its value was replaced.
     * Returns false when a new entry was added.
     */
    public final boolean put(Type type, Object v) {
        int i = this.mask & System.identityHashCode(type);
        Entry<K, V>[] entryArr = this.buckets;
        Entry entry = entryArr[i];
        while (entry != null) {
            if (type == entry.key) {
                entry.value = v;
                return true;
            }
            entry = entry.next;
        }
        // New entries are prepended, so the newest key in a bucket is checked first.
        entryArr[i] = new Entry(type, v, entryArr[i]);
        return false;
    }
}
