/*
 * Holds up to three optional address lines as a serializable value and builds its text form by
 * appending fixed fragments between them.
 */
package app.messaging3

import kotlinx.serialization.Serializable
import org.spongycastle.dvcs.`DVCSConstructionException$1`

@Serializable
data class Address2(@JvmField val line1: String? = null, @JvmField val line2: String? = null, @JvmField val line3: String? = null) {

    // Renders each line quoted when present and closes with '}'
    override fun toString(): String {
        val builder = StringBuilder().append(`DVCSConstructionException$1`.toString(5, ""))
        // A null line appends a fragment from the same helper in place of quoted text, so absent
        // lines never show as the word null.
        builder.append(line1?.let { "\"$it\"" } ?: `DVCSConstructionException$1`.toString(3, ""))
        builder.append(`DVCSConstructionException$1`.toString(3, ""))
        builder.append(line2?.let { "\"$it\"" } ?: `DVCSConstructionException$1`.toString(2, ""))
        builder.append(`DVCSConstructionException$1`.toString(5, ""))
        builder.append(line3?.let { "\"$it\"" } ?: `DVCSConstructionException$1`.toString(3, ""))
        return builder.append('}').toString()
    }
}
