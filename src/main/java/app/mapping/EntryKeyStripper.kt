/*
 * Maps a map entry to its key read as a String.
 */
package app.mapping

class EntryKeyStripper : (Map.Entry<*, *>) -> String {
    /**
     * The cast throws when the key is null or is not a String.
     */
    override fun invoke(entry: Map.Entry<*, *>) = (entry.key as String).removePrefix("")
}
