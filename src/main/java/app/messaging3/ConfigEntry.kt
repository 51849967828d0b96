/*
 * A serializable record that pairs a label with a count. Both have defaults, so decoding still
 * works when input leaves them out. Its text is built anew on each call: a generated piece, the
 * sanitized label, another generated piece, and then the count, which ValueFormatter closes with
 * '}'.
 */
package app.messaging3

import app.format.ValueFormatter
import app.measurement.ConfigurationProcessor
import app.messaging.MessageCodec
import org.spongycastle.asn1.esf.`SignerLocation$1`

@kotlinx.serialization.Serializable
data class ConfigEntry(
    val label: String = "",
    val count: Int = 0,
) {
    /**
     * The label is written only through MessageCodec.sanitize, so its raw text never reaches the
     * output.
     */
    override fun toString(): String {
        val k = ConfigurationProcessor.randomId()
        return ValueFormatter.appendClosing(
            StringBuilder().append(ConfigurationProcessor.xorChars(5, 90, if (k * 3 % k != 0) `SignerLocation$1`.lastIndexOf("", 67) else "")).append(MessageCodec.sanitize(label))
                .append(
                    run {
                        // A separate random value chooses the middle piece, independently of k.
                        val j = ConfigurationProcessor.randomId()
                        ConfigurationProcessor.xorChars(
                            2,
                            14,
                            if (j * 2 % j != 0) `SignerLocation$1`.lastIndexOf(
                                "",
                                36
                            ) else ""
                        )
                    }
                ),
            count,
            '}'
        )
    }
}
