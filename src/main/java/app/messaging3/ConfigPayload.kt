/*
 * Holds a serializable config payload and renders it as text in which the name, attribute keys and
 * attribute values pass through MessageCodec.sanitize.
 */
package app.messaging3

import app.messaging.MessageCodec
import app.security.AppConfigUtils
import format.ErrorFormatter
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when a field is absent.
 */
@Serializable
data class ConfigPayload(
    val name: String = "",
    val items: List<ConfigItem> = listOf(),
    val attributes: Map<String, String> = mapOf(),
) {
    override fun toString(): String {
        // Items use their own toString without sanitizing, and each attribute entry ends with a
        // double quote, with no separator between entries.
        val builder = StringBuilder(
            "${AppConfigUtils.xorShiftText(16, 1, "")}${MessageCodec.sanitize(name)}" +
                "${AppConfigUtils.xorShiftText(24, 4, "")}$items" +
                "${AppConfigUtils.xorShiftText(117, 3, "")}${attributes.entries.joinToString("") { "${MessageCodec.sanitize(it.key)}${AppConfigUtils.xorShiftText(80, 3, "")}${MessageCodec.sanitize(it.value)}\"" }}"
        )
        // Appends the closing text and returns the finished string
        return ErrorFormatter.appendText(builder, 123, 5, "")
    }
}
