/*
 * Process-wide LRU cache from string keys to resource data; with LruCache's default size of one
 * per entry it keeps at most 20 entries.
 */
package model;

import androidx.collection.LruCache;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final LruCache<String, ResourceData> entries;

    public ResourceCache() {
        LruCache<String, ResourceData> cache = new LruCache<>(20);
        this.entries = cache;
    }
}
