/*
 * Holds one serializable tree node (an optional name and value, a string-to-string attribute map,
 * child nodes and item groups) and renders it as text. Rendering appends a decoded label before
 * each field, quotes the name and value when present, sanitizes attribute keys and values, and
 * recurses into children through the list's own text form.
 */
package app.messaging3

import app.codec6.DecryptingIdSource
import app.format.Quotes
import app.measurement.StringDecoder
import app.text.Sanitizer
import com.jalvolia.sdk.A_2
import kotlinx.serialization.Serializable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Every field defaults to null or an empty collection, so an instance can be built or deserialized
 * with any subset of fields present.
 */
@Serializable
data class TreeNode(
    @JvmField val name: String? = null,
    @JvmField val attributes: Map<String, String> = mapOf(),
    @JvmField val value: String? = null,
    @JvmField val children: List<TreeNode> = listOf(),
    @JvmField val entries: List<ItemGroup> = listOf()
) {

    // Labels are decoded at runtime from encoded text.
    override fun toString(): String {
        // Each label comes from StringDecoder.decode, called with a fresh StringDecoder.seed()
        // value that picks which third argument is passed.
        val openKey = StringDecoder.seed()
        val builder = StringBuilder().append(
            StringDecoder.decode(82, 1, if (openKey * 4 % openKey == 0) "" else `BodyPartReference$1`.startsWith(84, ""))
        )
        // A null name is replaced by a decoded label rather than being appended as null.
        builder.append(name?.let { Quotes.wrap('"', it, StringBuilder("")) } ?: run {
            val nullNameKey = StringDecoder.seed()
            StringDecoder.decode(26, 4, if (nullNameKey * 5 % nullNameKey == 0) "" else `SignerLocation$1`.lastIndexOf("", 105))
        })
        val attributesKey = StringDecoder.seed()
        builder.append(
            StringDecoder.decode(107, 5, if (attributesKey * 3 % attributesKey == 0) "" else `DVCSConstructionException$1`.toString(65, ""))
        )
        builder.append(attributes.map {
            // Each attribute becomes its key, a decoded separator, its value and a closing double
            // quote, with key and value passed through Sanitizer.sanitize; the attributes are
            // joined with no delimiter.
            val entryBuilder = StringBuilder("").append(Sanitizer.sanitize(it.key))
            val separatorKey = StringDecoder.seed()
            entryBuilder.append(
                StringDecoder.decode(125, 5, if (separatorKey * 5 % separatorKey == 0) "" else `DVCSConstructionException$1`.toString(83, ""))
            ).append(Sanitizer.sanitize(it.value)).append('"').toString()
        }
            .joinToString(""))
        val valueKey = StringDecoder.seed()
        builder.append(
            StringDecoder.decode(92, 4, if (valueKey * 2 % valueKey != 0) `SignerLocation$1`.lastIndexOf("", 78) else "")
        )
        // The value follows the same rule as the name: it is quoted when present and replaced by a
        // decoded label when null.
        builder.append(value?.let { Quotes.wrap('"', it, StringBuilder("")) } ?: run {
            val nullValueKey = StringDecoder.seed()
            StringDecoder.decode(25, 3, if (nullValueKey * 5 % nullValueKey != 0) `SecP192K1Field$1`.endsWith("", 34, 3) else "")
        })
        val childrenKey = StringDecoder.seed()
        builder.append(
            StringDecoder.decode(109, 3, if (childrenKey * 4 % childrenKey == 0) "" else `HashSP800DRBG$1`.split("", 22))
        ).append(children)
        val entriesKey = StringDecoder.seed()
        // The final string comes from A_2.c, which receives the builder, the entries list and the
        // closing brace character.
        return A_2.c(
            builder.append(
                StringDecoder.decode(53, 4, if (entriesKey * 2 % entriesKey != 0) DecryptingIdSource.decode(77, 107, "") else "")
            ), entries, '}'
        )
    }
}
