package app.net.fetch

import app.fs.RequestMessage
import java.security.MessageDigest

// The bytes of a text, their digest and its hex form, as CachedHttpFetcher names its cache files.
fun RequestMessage.Companion.fromString(text: String): RequestMessage = RequestMessage(text.toByteArray(Charsets.UTF_8))

fun RequestMessage.digest(algorithm: String): RequestMessage = RequestMessage(MessageDigest.getInstance(algorithm).digest(toByteArray()))

fun RequestMessage.hex(): String = toByteArray().joinToString("") { "%02x".format(it.toInt() and 0xff) }
