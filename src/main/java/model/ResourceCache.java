package model;

import resources.ResourceEntry;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final androidx.collection.f_2<String, ResourceEntry> entries;

    public ResourceCache() {
        androidx.collection.f_2<String, ResourceEntry> cache = new androidx.collection.f_2<>(20);
        this.entries = cache;
    }
}
