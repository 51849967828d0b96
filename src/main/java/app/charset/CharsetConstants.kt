package app.charset

import java.nio.charset.Charset

/** The charset a value is turned into bytes with before it is encrypted or signed. */
object CharsetConstants {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
