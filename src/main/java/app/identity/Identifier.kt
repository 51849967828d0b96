/*
 * Wraps one string as a value type: two instances are equal exactly when their strings are equal,
 * and the hash is the string's hash, so equal instances hash alike.
 */
package app.identity

import app.codec6.DecryptingIdSource
import app.text.TextFormatter
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

class Identifier(value: String) {

    @JvmField
    val value: String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Identifier) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val valueOf = XorStrings.valueOf()
        val sb2 = sb.append(XorStrings.valueOf(if ((valueOf * 3) % valueOf == 0) "" else DecryptingIdSource.decode(116, 89, ""), 48, 2))
        // The prefix built through XorStrings comes first, then the value, then a closing ')',
        // joined by TextFormatter.
        return TextFormatter.appendClosing(')', value, sb2)
    }
}
