/*
 * Holds a serializable profile of a name, a string map, groups and tags, all empty by default, and
 * renders it as text. The rendering writes a leading segment and the escaped name, then each
 * escaped map entry, then groups and tags in their own string form, and closes with a brace.
 */
package app.messaging3

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStringDecoder
import decoding.CharDecoder
import decoding.TextDecoder
import kotlinx.serialization.Serializable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.text.StringEscaper

/**
 * Every property has a default, so input that leaves out a field still decodes, with that field
 * empty.
 */
@Serializable
data class ProfileConfig(
    val name: String = "",
    val values: Map<String, String> = emptyMap(),
    val groups: List<Document2> = emptyList(),
    val tags: List<Annotation2> = emptyList()
) {
    // Brace-terminated text form with escaped name, keys and values.
    override fun toString(): String {
        val marker = `SignerLocation$1`.lastIndexOf()
        val builder = StringBuilder()
            .append(`SignerLocation$1`.lastIndexOf(if (marker * 2 % marker == 0) "" else ProtoStringDecoder.valueOf("", 13, 66), 4))
            .append(StringEscaper.escape(name))
        val valuesMarker = `SignerLocation$1`.lastIndexOf()
        builder.append(`SignerLocation$1`.lastIndexOf(if (valuesMarker * 4 % valuesMarker == 0) "" else TextDecoder.i(119, 113, ""), 3))
        // The list is sized to the map; an empty map adds nothing between the name and groups
        // segments.
        val entries = ArrayList<String>(values.size)
        for (entry in values.entries) {
            // Each entry becomes an escaped key, a separator segment, an escaped value and a
            // closing quote, so two entries give two such pieces joined with no delimiter.
            val entryBuilder = StringBuilder("").append(StringEscaper.escape(entry.key))
            val entryMarker = `SignerLocation$1`.lastIndexOf()
            entries.add(
                entryBuilder.append(`SignerLocation$1`.lastIndexOf(if (entryMarker * 3 % entryMarker != 0) `SecP192K1Field$1`.endsWith("", 32, 39) else "", 5))
                    .append(StringEscaper.escape(entry.value)).append('"').toString()
            )
        }
        builder.append(entries.joinToString(""))
        val groupsMarker = `SignerLocation$1`.lastIndexOf()
        builder.append(`SignerLocation$1`.lastIndexOf(if (groupsMarker * 2 % groupsMarker != 0) CharDecoder.p(88, 10, "") else "", 4)).append(groups)
        val tagsMarker = `SignerLocation$1`.lastIndexOf()
        // Tags come last, before the single closing brace.
        return builder.append(`SignerLocation$1`.lastIndexOf(if (tagsMarker * 3 % tagsMarker == 0) "" else `HashSP800DRBG$1`.split("", 26), 4))
            .append(tags).append('}').toString()
    }
}
