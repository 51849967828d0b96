/*
 * Holds a cached record as a key, a timestamp and a map of attributes, with value semantics: two
 * entries are equal only when all three fields are equal.
 */
package app.cache

import app.measurement.ConstantTable
import app.measurement.StrIntSentries
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class RecordEntry(
    val key: String,
    val timestamp: Long,
    val attributes: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordEntry) return false

        if (key != other.key) return false
        if (timestamp != other.timestamp) return false
        if (attributes != other.attributes) return false

        return true
    }

    /**
     * Combines the three field hashes by multiplying by 31 at each step, so entries that equals
     * treats as equal always get the same hash code.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    /**
     * Appends the key, the timestamp and the attributes, each after a label returned by
     * ConstantTable.xorChars, and ends with a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = ConstantTable.randomId()
        builder.append(ConstantTable.xorChars(5, 87, if (seed * 2 % seed == 0) "" else StrIntSentries.decode(24, 65, ""))).append(key)
        val seed1 = ConstantTable.randomId()
        builder.append(ConstantTable.xorChars(5, 54, if (seed1 * 4 % seed1 != 0) `DVCSConstructionException$1`.toString(23, "") else "")).append(timestamp)
        val seed2 = ConstantTable.randomId()
        return builder.append(ConstantTable.xorChars(4, 61, if (seed2 * 5 % seed2 != 0) StrIntSentries.decode(19, 72, "") else "")).append(attributes)
            .append(')').toString()
    }
}
