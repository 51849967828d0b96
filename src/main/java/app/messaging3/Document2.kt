/*
 * Serializable record of string attributes and Annotation2 entries. Its toString joins a decoded
 * prefix, each attribute as sanitized key, decoded fragment, sanitized value and quote, then
 * another decoded fragment, the annotations and a closing brace.
 */
package app.messaging3

import app.codec6.DecryptingIdSource
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.messaging.MessageCodec
import kotlinx.serialization.Serializable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

/**
 * Both fields default to empty, giving only the decoded fragments, the list's empty text and the
 * brace; annotations appear through the list's own toString, which calls each
 * Annotation2.toString.
 */
@Serializable
public data class Document2(
    val attributes: Map<String, String> = mapOf(),
    val annotations: List<Annotation2> = listOf()
) {
    // The text parts are decoded at runtime.
    override fun toString(): String =
        DecryptingIdSource.seed().let { seed -> DecryptingIdSource.decode(6, 2, if (seed * 5 % seed == 0) "" else StringDecoder.decode(16, 12, "")) } +
                attributes.map { "${MessageCodec.sanitize(it.key)}${DecryptingIdSource.seed().let { seed -> DecryptingIdSource.decode(17, 5, if (seed * 2 % seed != 0) ConfigurationProcessor.decode(71, 119, "") else "") }}${MessageCodec.sanitize(it.value)}\"" }
                    .joinToString("") + DecryptingIdSource.seed().let { seed -> DecryptingIdSource.decode(61, 3, if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 17, 18) else "") } +
                annotations + '}'
}
