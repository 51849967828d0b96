package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;

/**
 * A cache backed by a {@link HashMap} that creates the values missing from it.
 *
 * @param <K> the type of the key into the cache.
 * @param <V> the type of the value that will be stored into the cache.
 */
@KeepForSdk
public abstract class KeyedCache<K, V> {
    public final HashMap<K, V> cache = new HashMap<>();

    /**
     * Gets or creates an instance for the key provided.
     *
     * @param key the key to look for in the cache.
     * @return the instance that was created, or previously cached.
     */
    @KeepForSdk
    public final V getOrCreate(K key) {
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                V instance = create(key);
                cache.put(key, instance);
                return instance;
            } else {
                return cache.get(key);
            }
        }
    }

    /**
     * Creates an instance for the key provided.
     *
     * @param key the key to create the value for.
     * @return the instance of the key.
     */
    @KeepForSdk
    public abstract V create(K key);
}
