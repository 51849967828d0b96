/*
 * Wraps an Identifier as a value type whose equality defers to Identifier.equals, which compares
 * the wrapped strings. The hash is that string's hash, the same as Identifier.hashCode, so equal
 * refs hash alike.
 */
package app.identity

import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class IdentifierRef(identifier: Identifier) {

    @JvmField
    val identifier: Identifier = identifier

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdentifierRef) {
            return false
        }
        if (identifier != other.identifier) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return identifier.value.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val lastIndexOf = `SignerLocation$1`.lastIndexOf()
        // The result is a prefix from SignerLocation$1, then the Identifier's own toString output,
        // then ')'.
        return sb.append(`SignerLocation$1`.lastIndexOf(if ((lastIndexOf * 5) % lastIndexOf != 0) `DVCSConstructionException$1`.toString(9, "") else "", 2)).append(identifier).append(')').toString()
    }
}
