package app.cache.store;

import kotlin.jvm.functions.Function0;

/** Makes the presets: a switch's name with the supplier of its default. */
public final class CacheEntryFactory {

    private CacheEntryFactory() {
    }

    public static NamedSupplier create(String name, Function0 supplier) {
        return new NamedSupplier(name, supplier);
    }
}
