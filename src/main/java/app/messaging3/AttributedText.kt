/*
 * Holds a serializable text with a string-to-string attribute map, compared and hashed by both
 * fields. toString builds its output in one StringBuilder: a decoded fragment, the text passed
 * through MessageCodec.sanitize, another decoded fragment, each attribute entry, then a closing
 * decoded fragment.
 */
package app.messaging3

import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.messaging.MessageCodec
import app.strings.StringBuilders
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import kotlinx.serialization.Serializable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

/**
 * Both fields have defaults, so input lacking either still deserializes.
 */
@Serializable
class AttributedText(
    val text: String = "",
    val attributes: Map<String, String> = emptyMap()
) {
    /**
     * Map equality ignores entry order, so attribute maps holding the same pairs compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributedText) return false
        if (text != other.text) return false
        if (attributes != other.attributes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // With a text hash of 1 and an attributes hash of 0, the result is 31.
        result = 31 * result + attributes.hashCode()
        return result
    }

    // The literal parts of the text are decoded at runtime.
    override fun toString(): String {
        val seed = StringDecoder.seed()
        val builder = StringBuilder()
            .append(StringDecoder.decode(5, 54, if (seed * 4 % seed == 0) "" else XorStrings.valueOf("", 65, 40)))
            .append(MessageCodec.sanitize(text))
        val seed1 = StringDecoder.seed()
        builder.append(StringDecoder.decode(2, 62, if (seed1 * 3 % seed1 == 0) "" else `SecP192K1Field$1`.endsWith("", 27, 10)))
        // Each entry becomes key, a decoded separator, value and a double quote, joined with no
        // delimiter in the map's iteration order.
        builder.append(attributes.entries.joinToString("") { (key, value) ->
            val entrySeed = StringDecoder.seed()
            StringBuilder("").append(MessageCodec.sanitize(key))
                .append(StringDecoder.decode(4, 74, if (entrySeed * 4 % entrySeed != 0) StringDecoder.decode(35, 101, "") else ""))
                .append(MessageCodec.sanitize(value)).append('"').toString()
        })
        val seed2 = StringDecoder.seed()
        // Appends the closing fragment and returns the finished string.
        return StringBuilders.appendDecoded(builder, 5, 122,
            if (seed2 * 4 % seed2 == 0) "" else ConfigurationProcessor.decode(35, 85, ""))
    }
}
