package app.helpers

/** Builders of the messages and values that the hidden-string helpers finish. */
object Builders {

    /** A builder that starts with [text]. */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder().append(text)
}
