/*
 * Holds one shared Hashtable of components by string key; lookup returns null for unknown keys,
 * and cache itself can be replaced.
 */
package app.overlay

import app.screen.BaseComponent
import java.util.Hashtable

object ComponentRegistry {
    @JvmStatic
    val instance: ComponentRegistry
        get() = this

    var cache: Hashtable<String, BaseComponent> = Hashtable()

    fun lookup(key: String): BaseComponent? {
        return cache[key]
    }

    fun evict(key: String) {
        cache.remove(key)
    }
}
