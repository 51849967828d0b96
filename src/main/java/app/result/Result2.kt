/*
 * Models an outcome as either a Success carrying an item or a Failure carrying an integer code,
 * each compared by value. Two Successes are equal when their items are equal, and two Failures
 * when their codes match. A Success never equals a Failure. Each toString writes a label, the
 * payload and a closing parenthesis.
 */
package app.result

import app.httpcall.ClientOptions
import app.codec6.DecryptingIdSource
import app.measurement.ConfigurationProcessor

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

sealed class Result2<T> {
    class Success<T>(@JvmField val item: T) : Result2<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false

            if (item != other.item) return false

            return true
        }

        override fun hashCode(): Int {
            // A null item hashes to 0, which stays consistent with equals, where two null items
            // compare equal.
            return item?.hashCode() ?: 0
        }

        override fun toString(): String {
            val sb = StringBuilder()
            val key = ConfigurationProcessor.seed()
            val value = sb.append(
                ConfigurationProcessor.decode(
                    3, 85,
                    if (key * 5 % key == 0) "" else DecryptingIdSource.decode(122, 87, "")
                )
            )
                .append(item)
                .append(')')
            return value.toString()
        }
    }

    /**
     * A Failure carries only its code, so failures with different T but the same code are equal.
     */
    class Failure<T>(@JvmField val code: Int) : Result2<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure<*>) return false

            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is the code itself, because Int.hashCode returns the value.
            return code.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            val key = `SecP192K1Field$1`.endsWith()
            return ClientOptions.wrapValue(
                sb.append(
                    `SecP192K1Field$1`.endsWith(
                        if (key * 5 % key != 0) `BodyPartReference$1`.startsWith(85, "") else "",
                        6, 114
                    )
                ),
                code,
                ')'
            )
        }
    }
}
