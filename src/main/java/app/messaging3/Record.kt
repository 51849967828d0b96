/*
 * Holds a title, optional subtitle and url, and tags; toString alternates decoded labels with
 * field values and returns the built text as passed through a_2.c.
 */
package app.messaging3

import com.google.android.gms.common.a_2
import format.ValueFormatter
import kotlinx.serialization.Serializable
import text.StringDecoder

/**
 * Every property has a default, so fields missing from serialized input become empty or null.
 */
@Serializable
data class Record(
    val title: String = "",
    val subtitle: String? = null,
    val url: String? = null,
    val tags: List<String> =  emptyList(),
) {
    // Labels are decoded at runtime; present optional values are wrapped in quotes
    override fun toString(): String {
        // Tags are each formatted and joined with ", ", so an empty list adds nothing after its
        // label.
        val builder = StringBuilder()
            .append(StringDecoder.decode(108, 2, ""))
            .append(ValueFormatter.format(title))
            .append(StringDecoder.decode(124, 5, ""))
            .append(if (subtitle == null) StringDecoder.decode(96, 4, "") else "\"$subtitle\"")
            .append(StringDecoder.decode(54, 6, ""))
            .append(if (url == null) StringDecoder.decode(110, 5, "") else "\"$url\"")
            .append(StringDecoder.decode(98, 4, ""))
            .append(tags.map { ValueFormatter.format(it) }.joinToString(prefix = "", postfix = ""))
        return a_2.c(builder, 64, 1, "")
    }
}
