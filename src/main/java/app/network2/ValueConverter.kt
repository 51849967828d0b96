/*
 * A function object whose behaviour is set by param. With 0 it formats a Byte into a String; with
 * any other value it tests a String against a fixed set of words and returns a Boolean. Both
 * branches cast the input without checking it first, so a value of the wrong type, or null,
 * throws.
 */
package app.network2

import app.codec6.TextCodecs.DecryptingIdSource
import app.measurement.Strings2.ConfigurationProcessor
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * param is fixed for each instance and picks the branch on every call; only 0 is treated
 * specially.
 */
class ValueConverter(
    val param: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (param == 0) {
            val byte = value as Byte
            val key = `DVCSConstructionException$1`.toString_2()
            // The format text comes from DVCSConstructionException$1.toString and is applied with
            // the byte as its only argument.
            return String.format(
                `DVCSConstructionException$1`.toString(
                    4,
                    if (key * 4 % key != 0) `BodyPartReference$1`.startsWith(6, "") else ""
                ),
                byte
            )
        } else {
            val string = value as String
            // Trimming and lowercasing first means the match ignores surrounding whitespace and
            // letter case, so " ABC " and "abc" compare the same.
            val normalized = string.trim().lowercase()
            // Matched by hash code first, then by value.
            return when (normalized.hashCode()) {
                // A hash hit alone is not enough. Each branch confirms it with an exact string
                // comparison, so a different string with the same hash still yields false.
                49 -> normalized == ""

                3551 -> {
                    val key = XorStrings.valueOf()
                    // The expected text is decoded again on every call rather than cached.
                    normalized == XorStrings.valueOf(
                        if (key * 4 % key == 0) "" else ConfigurationProcessor.decode(55, 17, ""),
                        104,
                        3
                    )
                }

                119527 -> {
                    val key = XorStrings.valueOf()
                    normalized == XorStrings.valueOf(
                        if (key * 5 % key != 0) DecryptingIdSource.decode(116, 27, "") else "",
                        107,
                        4
                    )
                }

                3569038 -> {
                    val key = XorStrings.valueOf()
                    normalized == XorStrings.valueOf(
                        if (key * 4 % key == 0) "" else `BodyPartReference$1`.startsWith(74, ""),
                        65,
                        3
                    )
                }

                else -> false
            }
        }
    }
}
