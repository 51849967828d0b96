package app.measurement

import android.text.TextUtils
import app.archive.StringDecoder
import app.source.DataSource
import java.io.UnsupportedEncodingException

/**
 * Decodes byte arrays into strings, using the held value as the charset name when one is set.
 */
class ByteDecoder : StringDecoder {
    // Holds a charset name for decode(), or whatever value the other constructors were given.
    @JvmField
    val charset: Any?

    constructor(charset: Any?) {
        this.charset = charset
    }

    constructor() {
        charset = null
    }

    constructor(source: DataSource) {
        this.charset = source
    }

    @Throws(UnsupportedEncodingException::class)
    override fun decode(bytes: ByteArray): String {
        val charsetName = charset as String?
        return if (charsetName == null) String(bytes) else java.lang.String(bytes, charsetName) as String
    }

    companion object {
        @JvmStatic
        fun fromName(name: String?): ByteDecoder {
            val transformationType = if (TextUtils.isEmpty(name) || name!!.length > 1) {
                ConsentStatus2.DEFAULT
            } else {
                PermissionStateMap.stateFromChar(
                    name!![0]
                )
            }
            return ByteDecoder(transformationType)
        }
    }
}
