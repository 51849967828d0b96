package app.config5

import layouts.ListBase
import org.junit.Assert.assertSame
import org.junit.Test

/** The layout store: a layout merged into the current one. */
class ConfigCacheTest {

    @Test
    fun namedLayoutMergedIntoCardsOnlyOneReplacesIt() {
        val cache = ConfigCache()
        cache.setCurrent(ListBase().apply { put("card", "S1") })
        val named = ListBase("home").apply { put("card", "S2") }
        cache.merge(named)
        assertSame(named, cache.current)
    }
}
