package app.cache.loader

import org.junit.Test

class CacheLoaderTest {

    @Test(expected = IllegalStateException::class)
    fun aKeyWithNoEntryCannotBeLoaded() {
        CacheLoader.loadValue(ResolvedValue.ValueKey.FLAGS)
    }
}
