/*
 * Value type holding a name, a type label and raw bytes, with content-based equality and hashing
 * and a text form built from looked-up labels and the field values.
 */
package state

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.hashing.HashUtil
import measurement.ConstantTable
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.text.TextFormatter

class Payload(
    val name: String,
    val type: String,
    val bytes: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false

        // Byte arrays are compared by content here, because plain == would compare only
        // references.
        if (!bytes.contentEquals(other.bytes)) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash draws on byte contents, name and type, the same fields that equals compares.
        val result = HashUtil.combine(bytes.contentHashCode() * 31, 31, name)
        return type.hashCode() + result
    }

    override fun toString(): String {
        // Labels are read from the encoded string tables.
        val builder = StringBuilder()
        val seed = `SecP192K1Field$1`.endsWith()
        // The seed test only picks the fallback argument, and the appended label is what endsWith
        // returns.
        builder.append(`SecP192K1Field$1`.endsWith(if (seed * 5 % seed == 0) "" else ConstantTable.lookup(4, 84, ""), 4, 20))
            .append(bytes.contentToString())
        val seed1 = `SecP192K1Field$1`.endsWith()
        builder.append(`SecP192K1Field$1`.endsWith(if (seed1 * 3 % seed1 == 0) "" else XorStrings.valueOf("", 69, 107), 3, 67))
            .append(name)
        val seed2 = `SecP192K1Field$1`.endsWith()
        builder.append(`SecP192K1Field$1`.endsWith(if (seed2 * 5 % seed2 != 0) `DVCSConstructionException$1`.toString(62, "") else "", 5, 111))
        // The type and ')' are passed to appendClosing, which produces the returned string.
        return TextFormatter.appendClosing(')', type, builder)
    }
}
