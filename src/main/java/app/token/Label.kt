package app.token

import app.text.TextFormatter
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class Label(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Label) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val key = `SecP192K1Field$1`.endsWith()
        val builder1 = builder.append(
            `SecP192K1Field$1`.endsWith(
                if (key * 5 % key == 0) "" else XorStrings.valueOf("", 117, 112), 4, 14
            )
        )
        return TextFormatter.appendClosing(')', value, builder1)
    }
}
