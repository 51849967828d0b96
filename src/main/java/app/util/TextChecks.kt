package app.util

/** Checks of text values. */
object TextChecks {
    @JvmStatic
    fun isBlankOrNull(text: String?): Boolean = text == null || text.isBlank()
}
