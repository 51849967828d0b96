package app.frames

/** The content type of a request or response body, as its header text. */
class MediaType private constructor(@JvmField val value: String) {
    /** The parameters after the type ("; name=value"), names and values in turn, values unquoted. */
    val parameters: List<String>
        get() {
            val result = ArrayList<String>()
            for (part in value.split(';').drop(1)) {
                val equals = part.indexOf('=')
                if (equals <= 0) continue
                result.add(part.substring(0, equals).trim())
                result.add(part.substring(equals + 1).trim().removeSurrounding("\""))
            }
            return result
        }

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean = other is MediaType && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /** The media type of [text]; throws when it is not of the form type/subtype. */
        @JvmStatic
        fun get(text: String): MediaType = requireNotNull(parse(text))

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
