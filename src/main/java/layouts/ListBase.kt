package layouts

import java.util.Hashtable

/**
 * A layout as the layout store holds it: the name of its start element (null when only sections are reloaded) and
 * its sections, section key -> the section's content.
 */
class ListBase(@JvmField var name: Any?) {
    @JvmField
    val items = Hashtable<String, Any>()

    /** The content of the section of that key. */
    fun getItem(key: String): Any? = items[key]
}
