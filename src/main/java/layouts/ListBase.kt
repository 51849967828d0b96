package layouts

import java.util.Hashtable

/**
 * A layout as the layout store holds it: the name of its start element (null when only sections are reloaded) and
 * its sections, section key -> the section's content.
 */
class ListBase @JvmOverloads constructor(@JvmField var name: Any? = null) {
    @JvmField
    val items = Hashtable<String, Any>()

    /** The content of the section of that key. */
    fun getItem(key: String): Any? = items[key]

    /** The assignment of that section, as ConfigCache puts it. */
    fun get(key: String): String? = items[key] as String?

    fun put(key: String, value: String) {
        items[key] = value
    }
}
