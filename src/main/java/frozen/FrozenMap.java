/*
 * Forms the base of the read-only maps. The Builder collects key and value pairs in an alternating
 * array that grows as needed. build hands that array to ArrayFrozenMap.create, which drops
 * repeated keys. The mutators throw UnsupportedOperationException, and the inherited putAll goes
 * through put, so it fails too.
 */
package frozen;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;

/**
 * An unmodifiable map, built once through its Builder.
 */
public abstract class FrozenMap<K, V> extends AbstractMap<K, V> {

    /** Collects entries in insertion order (keys and values alternate in one array) and builds the map. */
    public static final class Builder<K, V> {
        public Object[] packedEntries;
        public int entryCount;

        public Builder(int expectedSize) {
            // Never smaller than one pair, so a size of zero or less still gives a two-slot array.
            this.packedEntries = new Object[Math.max(expectedSize, 1) * 2];
        }

        public final Builder<K, V> put(K key, V value) {
            app.measurement.EntryChecks.checkEntry(key, value);
            int needed = (this.entryCount + 1) * 2;
            if (needed > this.packedEntries.length) {
                // The array grows to at least double its length. For example, an expected size of
                // 2 gives 4 slots, and the third put needs 6 slots, which grows the array to 8.
                this.packedEntries = Arrays.copyOf(this.packedEntries, Math.max(needed, this.packedEntries.length * 2));
            }
            this.packedEntries[this.entryCount * 2] = key;
            this.packedEntries[this.entryCount * 2 + 1] = value;
            this.entryCount++;
            return this;
        }

        public final Builder<K, V> putAll(Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
            for (Map.Entry<? extends K, ? extends V> entry : entries) {
                put(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public final ArrayFrozenMap<K, V> build() {
            // Duplicates are resolved here, not in put, so the map can hold fewer entries than
            // were put.
            return (ArrayFrozenMap<K, V>) (ArrayFrozenMap) ArrayFrozenMap.create(this.entryCount, this.packedEntries, this);
        }
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
