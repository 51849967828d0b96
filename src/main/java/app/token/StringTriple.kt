package app.token

import app.measurement.StringDecoder
import app.text.TextFormatter
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class StringTriple(val first: String, val second: String, val third: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTriple) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val key = `SignerLocation$1`.lastIndexOf()
        val builder1 = builder.append(
            `SignerLocation$1`.lastIndexOf(
                if (key * 5 % key != 0) `DVCSConstructionException$1`.toString(82, "") else "", 4
            )
        ).append(first)
        val key1 = `SignerLocation$1`.lastIndexOf()
        val builder2 = builder1.append(
            `SignerLocation$1`.lastIndexOf(
                if (key1 * 3 % key1 == 0) "" else `DVCSConstructionException$1`.toString(62, ""), 4
            )
        ).append(second)
        val key2 = `SignerLocation$1`.lastIndexOf()
        val builder3 = builder2.append(
            `SignerLocation$1`.lastIndexOf(
                if (key2 * 2 % key2 == 0) "" else StringDecoder.decode(108, 5, ""), 5
            )
        )
        return TextFormatter.appendClosing(')', third, builder3)
    }
}
