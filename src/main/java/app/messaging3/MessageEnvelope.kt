/*
 * Holds a serializable message record (a code, optional label and description, two ConfigItem
 * lists and a string map) and renders it as text. toString writes the fields in a fixed order,
 * takes each separator from an indexed lookup, and runs the code and property entries through
 * escape.
 */
package app.messaging3

import kotlinx.serialization.Serializable
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

/**
 * Every field has a default, so an instance can be built or deserialized with any field absent,
 * and an all-default instance still renders every separator.
 */
@Serializable
data class MessageEnvelope(
    val code: String = "",

    val label: String? = null,
    val description: String? = null,

    val attachments: List<ConfigItem> = emptyList(),
    val items: List<ConfigItem> = emptyList(),

    val properties: Map<String, String> = emptyMap()
) {
    // Text form: each part is preceded by an encoded separator, text values are quoted
    override fun toString(): String {
        // Each entry becomes key, separator, value and a closing quote, in the map's iteration
        // order, with no delimiter between entries.
        val renderedProperties = properties.entries.map { entry ->
            "" + escape(entry.key) + `BodyPartReference$1`.startsWith(5, "") + escape(entry.value) + '"'
        }
        // The lists are appended through their own toString, so ConfigItem decides how attachments
        // and items look, and a null label or description becomes a separator instead.
        return StringBuilder()
            .append(`BodyPartReference$1`.startsWith(3, ""))
            .append(escape(code))
            .append(`BodyPartReference$1`.startsWith(1, ""))
            .append(if (label == null) `BodyPartReference$1`.startsWith(3, "") else "" + label + '"')
            .append(`BodyPartReference$1`.startsWith(4, ""))
            .append(if (description == null) `BodyPartReference$1`.startsWith(5, "") else "" + description + '"')
            .append(`BodyPartReference$1`.startsWith(3, ""))
            .append(attachments)
            .append(`BodyPartReference$1`.startsWith(3, ""))
            .append(items)
            .append(`BodyPartReference$1`.startsWith(2, ""))
            .append(renderedProperties.joinToString(""))
            .append(`BodyPartReference$1`.startsWith(3, ""))
            .toString()
    }

    // Escapes backslashes and quotes inside a quoted value
    private fun escape(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
