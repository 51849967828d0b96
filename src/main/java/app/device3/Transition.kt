/*
 * Represents a change from one Range to another, scaled by a factor. Equality and hashing cover
 * from, to and factor, and toString writes the three as labelled values.
 */
package app.device3

import app.codec6.DecryptingIdSource
import app.measurement.ConfigurationProcessor
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

class Transition(val from: Range, val to: Range, val factor: Double) {

    /**
     * The no-argument form uses Range.DEFAULT at both ends with a factor of 1.0.
     */
    constructor() : this(Range.DEFAULT, Range.DEFAULT, 1.0)

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is Transition)
                false
            else {
                val that = other
                if (this.from != that.from)
                    false
                else if (this.to != that.to)
                    false
                else
                    this.factor.compareTo(that.factor) == 0
            }
        }
    }

    /**
     * Works out (from * 31 + to) * 31 + factor; with from = 1, to = 2 and a factor hash of 3 this
     * gives (31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var fields = from.hashCode() * 31
        fields = (fields + to.hashCode()) * 31
        return fields + factor.hashCode()
    }

    /**
     * Appends a label and a value for from, to and factor, and then ')'. Each label comes from
     * ConfigurationProcessor.text, given two counts and a string chosen by a test on a new seed.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // Field labels are produced by the string helpers
        var seed = ConfigurationProcessor.seed()
        sb.append(ConfigurationProcessor.text(1, 75,
            (if (seed * 2 % seed == 0) "" else DecryptingIdSource.text(116, 67, ""))))
        sb.append(from)
        seed = ConfigurationProcessor.seed()
        sb.append(ConfigurationProcessor.text(4, 29,
            (if (seed * 2 % seed == 0) "" else `BodyPartReference$1`.startsWith(105, ""))))
        sb.append(to)
        seed = ConfigurationProcessor.seed()
        sb.append(ConfigurationProcessor.text(3, 62,
            (if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 71, 95) else "")))
        sb.append(factor)
        sb.append(')')
        return sb.toString()
    }
}
