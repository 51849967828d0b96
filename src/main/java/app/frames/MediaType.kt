package app.frames

/** The content type of a request or response body, as its header text. */
class MediaType private constructor(@JvmField val value: String) {
    override fun toString(): String = value

    override fun equals(other: Any?): Boolean = other is MediaType && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /** The media type of [text], or null when it is not of the form type/subtype. */
        @JvmStatic
        fun parse(text: String?): MediaType? {
            if (text == null) return null
            val type = text.substringBefore(';').trim()
            val slash = type.indexOf('/')
            if (slash <= 0 || slash == type.length - 1) return null
            return MediaType(text.trim())
        }
    }
}
