/*
 * Holds a label, a tag, insertion-ordered entries, and a value that throws if read before it is
 * set.
 */
package app.settings2

import kotlin.properties.Delegates

class SettingsHolder {
    var label: String? = null
    var tag: String? = null
    val entries: LinkedHashMap<Any, Any?> = LinkedHashMap()
    var notNullValue: Any by Delegates.notNull()

}
