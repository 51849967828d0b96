/*
 * Pairs a configuration object, stored as a caller-chosen type T, with a name, and gives the pair
 * value semantics. Both equals and hashCode use config and name, so two instances with equal parts
 * are interchangeable as map or set keys.
 */
package app.config3

import app.measurement.StringDecoder

import app.text.TextFormatter

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda

import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class NamedValue<T>(config: ConfigurationLambda?, @JvmField val name: String) {
    /**
     * The cast is unchecked, so a wrong T fails only later, where config is used as T. A null
     * config stays null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val config: T = config as T

    override fun hashCode(): Int {
        // A null config contributes 0. For example, a config hash of 2 and a name hash of 5 give
        // 31 * 2 + 5 = 67.
        var result = config?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedValue<*>) return false

        if (config != other.config) return false
        if (name != other.name) return false

        return true
    }

    override fun toString(): String {
        // The text is built in order: a prefix, the config, a separator, then the name and a
        // closing parenthesis.
        val sb = StringBuilder()
        val key = `HashSP800DRBG$1`.split()
        val value = sb.append(
            `HashSP800DRBG$1`.split(
                if (key * 3 % key != 0) StringDecoder.decode(110, 92, "") else "",
                1
            )
        )
            .append(config)
        val nextKey = `HashSP800DRBG$1`.split()
        val withSeparator = value.append(
            `HashSP800DRBG$1`.split(
                if (nextKey * 4 % nextKey == 0) "" else XorStrings.valueOf("", 115, 94),
                3
            )
        )
        return TextFormatter.appendClosing(')', name, withSeparator)
    }
}
