/*
 * Renders a request tree node as text. toString appends runtime-decoded fixed pieces around the
 * quoted name and the sanitized attribute pairs in one StringBuilder, then passes that builder
 * with the children to A_2.c and returns its result.
 */
package app.messaging3

import app.codec6.DecryptingIdSource
import app.measurement.StringDecoder
import app.messaging.MessageCodec
import app.format.Quotes
import com.jalvolia.sdk.A_2
import kotlinx.serialization.Serializable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Defaults let a serialized form omit any property.
 */
@Serializable
data class RequestMessage(
    val name: String? = null,
    val attributes: Map<String, String> = emptyMap(),
    val children: List<RequestMessage> = emptyList()
) {

    // The literal parts of the text are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringDecoder.seed()
        // With a nonzero seed whose triple does not overflow, the remainder is zero and the
        // decoder gets the empty string.
        builder.append(StringDecoder.decode(102, 2, if (seed * 3 % seed == 0) "" else StringDecoder.decode(20, 4, "")))
        builder.append(
            if (name == null) {
                val nullSeed = StringDecoder.seed()
                StringDecoder.decode(41, 1, if (nullSeed * 5 % nullSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 75))
            } else {
                // A non-null name is wrapped in double quotes.
                Quotes.wrap('"', name, StringBuilder(""))
            }
        )
        val attributesSeed = StringDecoder.seed()
        builder.append(
            StringDecoder.decode(
                13, 2,
                if (attributesSeed * 3 % attributesSeed == 0) "" else DecryptingIdSource.decode(60, 52, "")
            )
        )
        // Entries join without a delimiter in map order; each key and value is sanitized and a
        // double quote follows each value, so an empty map adds nothing.
        builder.append(attributes.entries.joinToString("") {
            val key = MessageCodec.sanitize(it.key)
            val separatorSeed = StringDecoder.seed()
            key + StringDecoder.decode(
                114, 6,
                if (separatorSeed * 5 % separatorSeed == 0) "" else `HashSP800DRBG$1`.split("", 92)
            ) + MessageCodec.sanitize(it.value) + '"'
        })
        val endSeed = StringDecoder.seed()
        return A_2.c(
            builder.append(
                StringDecoder.decode(98, 4, if (endSeed * 2 % endSeed != 0) `SecP192K1Field$1`.endsWith("", 9, 89) else "")
            ),
            children,
            '}'
        )
    }
}
