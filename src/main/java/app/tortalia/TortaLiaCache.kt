/*
 * Keeps one lazily created process-wide store of TortaLiaComponent objects keyed by name, and
 * reads a component's content bytes by that name.
 */
package app.tortalia

import com.dorlevan.debug_interfaces.tortalia.TortaLiaComponent

class TortaLiaCache {

    val components = mutableMapOf<String, TortaLiaComponent>()

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: TortaLiaCache? = null

        // Double-checked locking on the companion object
        val instance: TortaLiaCache
            get() {
                sharedInstance?.let { return it }
                return synchronized(this) {
                    // The second check inside the lock means that when threads race past the first
                    // check, only one instance is created and published.
                    sharedInstance ?: TortaLiaCache().also { sharedInstance = it }
                }
            }
    }

    fun getComponentContent(componentName: String): ByteArray? {
        // Looks the name up in a copy of the map. An unknown name, or content that is null, gives
        // null.
        return components.toMap()[componentName]?.content
    }
}
