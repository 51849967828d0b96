/*
 * Builds a readable text form of a serializable configuration request whose fields include text
 * values, a string map, a list of entries and several nested objects. toString walks the fields in
 * declaration order and puts a fragment from StringDecoder.decode before each value. It quotes
 * present nullable strings through SuffixAppender.finish, puts another decoded fragment in place
 * of nulls, and hands nested objects and the list to their own toString.
 * TextFormatter.appendClosing closes the result with '}'. Only the local builder and seed are
 * touched, so no state is kept between calls.
 */
package app.messaging3

import app.builders.SuffixAppender
import app.cipher.CharCipher
import app.codec.TableCipher
import app.text.TextFormatter
import app.measurement.ConstantTable
import app.measurement.StringDecoder
import app.text.StringEscaper
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import kotlinx.serialization.Serializable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

@Serializable
data class ConfigRequest(
    val code: String = "",
    val label: String? = null,
    val enabled: Boolean = false,
    val url: String? = null,
    val token: String? = null,
    val region: String? = null,
    val locale: String? = null,
    val params: Map<String, String> = emptyMap(),
    val items: List<ConfigEntry> = emptyList(),
    val filter: ErrorBranchData? = null,
    val options: EntryBatch? = null,
    val limits: Limits? = null,
    val meta: ItemBundle? = null
) {
    // Text form assembled from encoded fragments; each fragment is decoded on every call.
    override fun toString(): String {
        // One builder collects every piece; the list and nested values are appended as their own
        // toString results, so their layout is set by their classes rather than here.
        val builder = StringBuilder()
        // A fresh seed is read before each fragment; the third argument to decode depends on
        // whether seed times a small factor leaves no remainder when divided by seed, and in that
        // case the empty string is passed.
        var seed = StringDecoder.seed()
        // The first piece comes before code, which goes through StringEscaper.escape, while the
        // nullable text fields below go through SuffixAppender.finish instead.
        builder.append(StringDecoder.decode(1, 12, if (seed * 5 % seed == 0) "" else StringDecoder.decode(119, 119, "")))
            .append(StringEscaper.escape(code))
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(2, 94, if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 8, 21)))
        // Nullable text fields share one pattern: null gives a decoded fragment, while a value is
        // passed to SuffixAppender.finish with a double-quote character and a new empty builder.
        builder.append(
            if (label == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(5, 49, if (seed * 3 % seed != 0) CharCipher.decode(8, 98, "") else "")
            } else {
                SuffixAppender.finish('"', label, StringBuilder(""))
            }
        )
        seed = StringDecoder.seed()
        // enabled is appended directly after this fragment, so it shows as true or false.
        builder.append(StringDecoder.decode(4, 102, if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 87, 105)))
            .append(enabled)
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(1, 82, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.split("", 12)))
        builder.append(
            if (url == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(1, 68, if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(44, "") else "")
            } else {
                SuffixAppender.finish('"', url, StringBuilder(""))
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(5, 19, if (seed * 5 % seed == 0) "" else StringDecoder.decode(105, 27, "")))
        builder.append(
            if (token == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(3, 71, if (seed * 5 % seed != 0) CharCipher.decode(20, 86, "") else "")
            } else {
                SuffixAppender.finish('"', token, StringBuilder(""))
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(1, 104, if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 4)))
        builder.append(
            if (region == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(2, 71, if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(8, ""))
            } else {
                SuffixAppender.finish('"', region, StringBuilder(""))
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(2, 121, if (seed * 3 % seed != 0) StringDecoder.decode(114, 64, "") else ""))
        builder.append(
            if (locale == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(2, 34, if (seed * 3 % seed == 0) "" else TableCipher.decode(71, 87, ""))
            } else {
                SuffixAppender.finish('"', locale, StringBuilder(""))
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(3, 32, if (seed * 2 % seed != 0) StringDecoder.decode(97, 28, "") else ""))
        // Map entries are joined with no separator; for each one, the escaped key, a fragment, the
        // escaped value and a closing double quote are appended, so an empty map adds nothing
        // between the surrounding fragments.
        builder.append(params.entries.joinToString(separator = "") { entry ->
            val entryBuilder = StringBuilder("").append(StringEscaper.escape(entry.key))
            val entrySeed = StringDecoder.seed()
            entryBuilder.append(StringDecoder.decode(5, 74, if (entrySeed * 2 % entrySeed == 0) "" else ConstantTable.decode(96, 42, "")))
                .append(StringEscaper.escape(entry.value)).append('"').toString()
        })
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(5, 125, if (seed * 5 % seed == 0) "" else XorStrings.valueOf("", 34, 70)))
        builder.append(
            if (items == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(1, 73, if (seed * 3 % seed == 0) "" else XorStrings.valueOf("", 55, 102))
            } else {
                // The list is rendered by its own toString, which shows each ConfigEntry through
                // that class's toString.
                items.toString()
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(2, 34, if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 101, 1) else ""))
        builder.append(
            if (filter == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(4, 59, if (seed * 4 % seed == 0) "" else CharCipher.decode(2, 116, ""))
            } else {
                // filter, options and limits follow the same null pattern as the text fields but
                // without quoting, since each present value is rendered by its own toString.
                filter.toString()
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(4, 23, if (seed * 3 % seed == 0) "" else XorStrings.valueOf("", 111, 93)))
        builder.append(
            if (options == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(4, 22, if (seed * 3 % seed == 0) "" else StringDecoder.decode(99, 122, ""))
            } else {
                options.toString()
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(2, 125, if (seed * 5 % seed != 0) XorStrings.valueOf("", 53, 5) else ""))
        builder.append(
            if (limits == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(3, 86, if (seed * 5 % seed == 0) "" else StringDecoder.decode(104, 37, ""))
            } else {
                limits.toString()
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(4, 41, if (seed * 2 % seed != 0) `BodyPartReference$1`.startsWith(87, "") else ""))
        // meta is held in a local value rather than appended, because its text is handed to
        // TextFormatter.appendClosing along with the builder.
        val metaText = if (meta == null) {
            seed = StringDecoder.seed()
            StringDecoder.decode(3, 37, if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 30, 96) else "")
        } else {
            meta.toString()
        }
        // appendClosing receives the closing brace, the meta text and the builder, and its result
        // is what the method returns.
        return TextFormatter.appendClosing('}', metaText, builder)
    }
}
