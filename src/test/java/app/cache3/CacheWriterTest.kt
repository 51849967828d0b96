package app.cache3

import app.persistence.Editor
import app.persistence.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import retry.Store

class CacheWriterTest {

    private val settings = FocusableComponent(object : Store<Preferences> {
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            throw UnsupportedOperationException()
    })

    @Test
    fun storesAValueRemovesTheKeyForNullAndPassesTheStoreOn() {
        val key = Preferences.AddTimedTask<Any>("limit")
        val store = Editor()

        CacheWriter(5, key, settings)(store)
        assertEquals(5, store[key])

        CacheWriter(null, key, settings)(store)
        assertFalse(store.valueMap.containsKey(key))
        assertSame(store, settings.current)
    }

    @Test(expected = IllegalStateException::class)
    fun aFrozenStoreRefusesTheRemoval() {
        val key = Preferences.AddTimedTask<Any>("limit")
        val store = Editor(mutableMapOf(key to 5))
        store.freeze()

        CacheWriter(null, key, settings)(store)
    }
}
