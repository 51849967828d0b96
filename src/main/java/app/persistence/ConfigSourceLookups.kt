@file:JvmName("ConfigSourceLookups")

package app.persistence

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

/*
 * The lookups of a package's parts whose classes belong to the loop (ConfigSource itself is built without them):
 * its interfaces and themes, kept in ConfigSource's maps by name.
 */

/** The interface (screen definition) named [name], null when the package has none. */
fun ConfigSource.getInterface(name: String?): ConfigurationInterface? = interfaces[name] as ConfigurationInterface?

/** The theme named [name], null when the package has none. */
fun ConfigSource.resolveTheme(name: String?): ConfigurationTheme? = themes[name] as ConfigurationTheme?

/** The components of the instance [instance] of the visual area [areaId] in the view [viewId]; null when the view lists no such instance. */
@Suppress("UNCHECKED_CAST")
fun ConfigSource.getElements(viewId: String?, areaId: String?, instance: Any?): List<ConfigurationVisualComponent>? {
    val key = findVisualAreaInstance(viewId, areaId, instance as String?) ?: return null
    return areaInstances[viewId]?.get(key) as List<ConfigurationVisualComponent>?
}
