/*
 * Serializable record of an optional label and a string map. Its toString builds its text from
 * decoded fragments, the label and every map entry, with keys and values passed through
 * MessageCodec.sanitize.
 */
package app.messaging3

import app.codec6.DecryptingIdSource
import app.format.ErrorFormatter
import app.messaging.MessageCodec
import app.payload.MapUtils
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

@Serializable
public data class Annotation2(
    val label: String? = null,
    val values: Map<String, String> = mapOf()
) {
    // The text parts are decoded at runtime.
    override fun toString(): String {
        // The builder appends a decoded prefix, then the label followed by a double quote, or a
        // decoded fallback when the label is null. Then come a decoded separator and each entry as
        // key, decoded fragment, value and quote, joined with no delimiter, so an empty map adds
        // nothing.
        val builder = StringBuilder()
            .append(MapUtils.seed().let { seed -> MapUtils.decode(73, 5, if (seed * 5 % seed == 0) "" else `BodyPartReference$1`.startsWith(16, "")) })
            .append(label?.let { "$it\"" } ?: MapUtils.seed().let { seed -> MapUtils.decode(74, 4, if (seed * 2 % seed == 0) "" else DecryptingIdSource.decode(61, 69, "")) })
            .append(MapUtils.seed().let { seed -> MapUtils.decode(84, 1, if (seed * 5 % seed != 0) `BodyPartReference$1`.startsWith(11, "") else "") })
            .append(values.map { "${MessageCodec.sanitize(it.key)}${MapUtils.seed().let { seed -> MapUtils.decode(90, 4, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 78) else "") }}${MessageCodec.sanitize(it.value)}\"" }
                .joinToString(""))
        // ErrorFormatter.appendDecoded receives the built text and the arguments of one more
        // fragment, and its return value is the final string.
        return ErrorFormatter.appendDecoded(builder, 76, 3, MapUtils.seed().let { seed -> if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 14) })
    }
}
