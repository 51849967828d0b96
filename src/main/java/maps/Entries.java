package maps;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Map entries that cannot be changed.
 */
public final class Entries {
    private Entries() {
    }

    public static <K, V> Map.Entry<K, V> entryOf(K key, V value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
