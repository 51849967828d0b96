/*
 * Wraps a DigestAdapter cause. Its toString renders a computed prefix, then the cause, then a
 * closing parenthesis.
 */
package messaging2

import app.config6.DigestAdapter
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

data class ConfigFailure(
    val cause: DigestAdapter
) {
    override fun toString(): String {
        val builder = StringBuilder()
        return builder.append(XorStrings.valueOf().let { seed -> XorStrings.valueOf(if (seed * 3 % seed != 0) XorStrings.valueOf("", 125, 7) else "", 92, 4) })
            .append(cause).append(')')
            .toString()
    }
}
