/*
 * Stores an immutable map as one flat array, with key i at slot 2i and its value at slot 2i+1.
 * Lookups scan the keys in order, so they cost time in proportion to the size. create removes
 * repeated keys, and it copies the pairs into a new array that is trimmed to fit. The entry set,
 * the key set and the KeyList all read that same array, and they never change it.
 */
package frozen;

import java.util.AbstractList;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * A FrozenMap over one array in which keys and values alternate; a key given twice keeps its first value.
 */
public final class ArrayFrozenMap<K, V> extends FrozenMap<K, V> {
    public final Object[] packedEntries;
    public final int entryCount;
    public KeySetView<K> cachedKeySet;

    public ArrayFrozenMap(Object[] packedEntries, int entryCount) {
        this.packedEntries = packedEntries;
        this.entryCount = entryCount;
    }

    /** Takes the first count pairs of the array, dropping repeated keys; the builder may be null. */
    public static ArrayFrozenMap<Object, Object> create(int count, Object[] packed, FrozenMap.Builder builder) {
        // Sized for the worst case, in which no key repeats, and trimmed at the end. For example,
        // count 3 with the pairs a,1 b,2 a,3 keeps a,1 b,2, so size is 2.
        Object[] entries = new Object[count * 2];
        int size = 0;
        for (int i = 0; i < count; i++) {
            Object key = packed[i * 2];
            Object value = packed[i * 2 + 1];
            app.measurement.EntryChecks.checkEntry(key, value);
            // Only the keys kept so far are searched, so a later duplicate key is dropped and the
            // first value wins.
            if (indexOf(entries, size, key) < 0) {
                entries[size * 2] = key;
                entries[size * 2 + 1] = value;
                size++;
            }
        }
        // Copying trims the array to 2*size, so the map owns an array that the builder never
        // touches again.
        return new ArrayFrozenMap<>(Arrays.copyOf(entries, size * 2), size);
    }

    /**
     * Looks only at the key slots, that is, the even ones below 2*size, and returns the pair
     * number. For example, a match at slot 4 returns 2.
     */
    static int indexOf(Object[] entries, int size, Object key) {
        for (int i = 0; i < size; i++) {
            if (entries[i * 2].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final V get(Object key) {
        // A null key is answered with null at once, before any key is compared with equals.
        if (key == null) {
            return null;
        }
        int index = indexOf(this.packedEntries, this.entryCount, key);
        return index < 0 ? null : (V) this.packedEntries[index * 2 + 1];
    }

    @Override
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                return new Iterator<Entry<K, V>>() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return this.index < entryCount;
                    }

                    @Override
                    public Entry<K, V> next() {
                        // Each entry is a new immutable pair read from the array, so setValue
                        // cannot change the map.
                        int i = this.index++;
                        return new SimpleImmutableEntry<>((K) packedEntries[i * 2], (V) packedEntries[i * 2 + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return entryCount;
            }
        };
    }

    @Override
    public final Set<K> keySet() {
        // Built on the first call and reused afterwards, so later calls return the same view.
        if (this.cachedKeySet == null) {
            this.cachedKeySet = new KeySetView<>(this, new KeyList(this.packedEntries, 0, this.entryCount));
        }
        return this.cachedKeySet;
    }

    /** The keys (offset 0) or the values (offset 1) of an alternating array, as a list. */
    public static final class KeyList extends AbstractList<Object> {
        public final Object[] packedEntries;
        public final int offset;
        public final int size;

        public KeyList(Object[] packedEntries, int offset, int size) {
            this.packedEntries = packedEntries;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public final Object get(int index) {
            if (index < 0 || index >= this.size) {
                throw new IndexOutOfBoundsException(String.valueOf(index));
            }
            // The slot is index*2+offset. For example, offset 1 and index 2 read slot 5, which
            // holds the third value.
            return this.packedEntries[index * 2 + this.offset];
        }

        @Override
        public final int size() {
            return this.size;
        }
    }

    /** The key set of a map, backed by the list of its keys. */
    public static final class KeySetView<K> extends AbstractSet<K> {
        public final ArrayFrozenMap<K, ?> map;
        public final KeyList keys;

        public KeySetView(ArrayFrozenMap<K, ?> map, KeyList keys) {
            this.map = map;
            this.keys = keys;
        }

        public final Iterator<K> keyIterator() {
            return (Iterator<K>) this.keys.iterator();
        }

        @Override
        public final Iterator<K> iterator() {
            return keyIterator();
        }

        @Override
        public final boolean contains(Object key) {
            return this.map.get(key) != null;
        }

        @Override
        public final int size() {
            return this.map.size();
        }
    }
}
