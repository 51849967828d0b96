/*
 * A serializable wrapper around a list of ItemRecord entries, empty by default, whose equality and
 * hash code follow that list alone.
 */
package app.payload

import app.measurement.ConfigurationProcessor
import com.jalvolia.sdk.A_2
import kotlinx.serialization.Serializable

@Serializable
class ItemListHolder(
    val entries: List<ItemRecord> = listOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListHolder) return false

        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        val randomId = ConfigurationProcessor.randomId()
        // The prefix uses "" when randomId*5 is a multiple of randomId, and A_2.c receives the
        // builder, the entries and '}'.
        return A_2.c(
            StringBuilder().append(
                ConfigurationProcessor.xorChars(
                    4, 93, if (randomId * 5 % randomId == 0) "" else ConfigurationProcessor.xorChars(77, 23, "")
                )
            ),
            entries,
            '}'
        )
    }

}
