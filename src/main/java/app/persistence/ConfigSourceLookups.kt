@file:JvmName("ConfigSourceLookups")

package app.persistence

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme

/*
 * The lookups of a package's parts whose classes belong to the loop (ConfigSource itself is built without them):
 * its interfaces and themes, kept in ConfigSource's maps by name.
 */

/** The interface (screen definition) named [name], null when the package has none. */
fun ConfigSource.getInterface(name: String?): ConfigurationInterface? = interfaces[name] as ConfigurationInterface?

/** The theme named [name], null when the package has none. */
fun ConfigSource.resolveTheme(name: String?): ConfigurationTheme? = themes[name] as ConfigurationTheme?
