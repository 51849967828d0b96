package codec

import java.util.Base64

/** Byte values kept as Base64 text. */
object ByteCodec {

    /** The bytes [text] encodes, or null when it is not Base64. */
    @JvmStatic
    fun decode(text: String?): ByteArray? {
        if (text == null) return null
        return try {
            Base64.getMimeDecoder().decode(text)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
