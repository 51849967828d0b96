/*
 * Holds three strings and builds its text form by placing a computed label before each one. Each
 * label is produced by a SignerLocation$1.lastIndexOf call with a different second argument.
 */
package app.model4

import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

data class StringTriple(val first: String,
                        val second: String,
                        val third: String) {

    override fun toString(): String {
        val key1 = `SignerLocation$1`.lastIndexOf()
        val leadText = `SignerLocation$1`.lastIndexOf(if (key1 * 3 % key1 != 0)
            `BodyPartReference$1`.startsWith(6, "") else "", 3)
        val key2 = `SignerLocation$1`.lastIndexOf()
        val midText = `SignerLocation$1`.lastIndexOf(if (key2 * 5 % key2 == 0)
            "" else `DVCSConstructionException$1`.toString(72, ""), 4)
        val key3 = `SignerLocation$1`.lastIndexOf()
        val tailText = `SignerLocation$1`.lastIndexOf(if (key3 * 4 % key3 != 0)
            `HashSP800DRBG$1`.split("", 94) else "", 5)
        // Each of the three labels precedes first, second and third in turn, and the text ends
        // with a closing parenthesis.
        return "$leadText$first$midText$second$tailText$third)"
    }
}
