/*
 * Holds one serializable settings record of label, URL, enabled flag and string attributes, whose
 * text form pairs each field with a fragment from `SecP192K1Field$1`.endsWith and passes the built
 * string through HashCombiner.finish.
 */
package app.messaging3

import app.messaging.MessageCodec
import app.util.HashCombiner
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty record can be built or deserialized. In toString the
 * enabled flag is the one field not passed through MessageCodec.sanitize, and attribute entries
 * are joined with no separator, each ending in a double quote.
 */
@Serializable
data class Settings2(val label: String = "", val url: String = "", val enabled: Boolean = false, val attributes: Map<String, String> = emptyMap()) {
    // Label, URL and attribute values are sanitized before they appear in the text.
    override fun toString() = HashCombiner.finish(StringBuilder().apply { append(`SecP192K1Field$1`.endsWith("", 4, 84)).append(MessageCodec.sanitize(label)); append(`SecP192K1Field$1`.endsWith("", 5, 26)).append(MessageCodec.sanitize(url)); append(`SecP192K1Field$1`.endsWith("", 3, 53)).append(enabled); append(`SecP192K1Field$1`.endsWith("", 6, 82)).append(attributes.entries.joinToString("", transform = { "".plus(it.key.let(MessageCodec::sanitize)).plus(`SecP192K1Field$1`.endsWith("", 3, 9)).plus(it.value.let(MessageCodec::sanitize)).plus('"') })) }, 5, 1, "")
}
