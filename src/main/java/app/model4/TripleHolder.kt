/*
 * Wraps a StringTriple and delegates equality and hashing to it, so two holders are equal exactly
 * when their triples are equal.
 */
package app.model4

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.esf.`SignerLocation$1`

class TripleHolder(val inner: StringTriple) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripleHolder) return false
        if (inner != other.inner) return false
        return true
    }

    override fun hashCode(): Int {
        return inner.hashCode()
    }

    override fun toString(): String {
        val key = XorStrings.valueOf()
        val leadText = XorStrings.valueOf(if (key * 4 % key != 0)
            `SignerLocation$1`.lastIndexOf("", 91) else "", 61, 4)
        // The text is a computed label, then the inner triple's own toString, then a closing
        // parenthesis.
        return "$leadText$inner)"
    }
}
