package app.util

/** Text helpers for PinVerifier: the names of a stored comma-separated list, and left padding. */
object StringHelper {
    /** The non-empty, trimmed items of a comma-separated list. */
    @JvmStatic
    fun splitList(list: String): List<String> = list.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** [text] padded on the left with [padChar] to [length] characters. */
    @JvmStatic
    fun padStart(text: String, padChar: Char, length: Int): String = text.padStart(length, padChar)
}
