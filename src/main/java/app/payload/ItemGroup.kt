/*
 * A serializable group that pairs a name with a list of ItemElement values. Both default to empty,
 * so decoding accepts input lacking either field. Equality and hashing use only these two
 * properties. toString wraps the sanitized name between two fragments and passes the builder and
 * items to A_2.c.
 */
package app.payload

import app.measurement.ConfigurationProcessor
import app.messaging.MessageCodec
import com.jalvolia.sdk.A_2
import kotlinx.serialization.Serializable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

@Serializable
class ItemGroup(
    val name: String = "",
    val items: List<ItemElement> = listOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false

        if (name != other.name) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // With the defaults, "".hashCode() is 0 and an empty list hashes to 1, so result is 31*0+1
        // = 1.
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val randomId = ConfigurationProcessor.randomId()
        // The third argument is "" whenever randomId*4 is a multiple of randomId; otherwise it
        // comes from SecP192K1Field$1.endsWith.
        val builder = StringBuilder().append(
            ConfigurationProcessor.xorChars(
                5,
                67,
                if (randomId * 4 % randomId != 0) `SecP192K1Field$1`.endsWith(
                    "",
                    110,
                    70
                ) else ""
            )
        ).append(MessageCodec.sanitize(name))
        val randomId2 = ConfigurationProcessor.randomId()
        return A_2.c(
            builder.append(
                ConfigurationProcessor.xorChars(
                    5,
                    54,
                    if (randomId2 * 2 % randomId2 != 0) `SecP192K1Field$1`.endsWith(
                        "",
                        98,
                        123
                    ) else ""
                )
            ),
            items,
            '}'
        )
    }
}
