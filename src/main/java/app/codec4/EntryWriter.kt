package app.codec4

/** Writes the fixed-width fields of an entry. */
object EntryWriter {

    /** [text] padded on the left with [pad] to [width] characters (longer text is left as it is). */
    @JvmStatic
    fun padLeftWith(text: String, pad: Char, width: Int): String = text.padStart(width, pad)
}
