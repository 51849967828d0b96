/*
 * Models the pieces of a token table as an empty token, a named token and a text token. The two
 * tokens that carry a value build their text through TextFormatter, closing it with ')' after a
 * piece generated on each call. The companion turns raw table entries into lookup keys.
 */
package app.mapping

import app.text.TextFormatter
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

sealed class Token {
    /**
     * EmptyToken is a single object, so every empty token is the same instance.
     */
    object EmptyToken : Token()

    data class NameToken(
        val name: String
    ) : Token() {
        /**
         * This replaces only the generated text; equality and hashing still depend on name alone.
         */
        override fun toString(): String {
            val k = `HashSP800DRBG$1`.split()
            return TextFormatter.appendClosing(')', name, StringBuilder().append(`HashSP800DRBG$1`.split(if (k * 3 % k != 0) `DVCSConstructionException$1`.toString(27, "") else "", 2)))
        }
    }

    data class TextToken(
        val text: String
    ) : Token() {
        /**
         * Works the same way as NameToken but uses text, and its prefix comes from a different
         * generator.
         */
        override fun toString(): String {
            val k = `BodyPartReference$1`.startsWith()
            return TextFormatter.appendClosing(')', text, StringBuilder().append(`BodyPartReference$1`.startsWith(5, if (k * 4 % k != 0) `SignerLocation$1`.lastIndexOf("", 78) else "")))
        }
    }

    companion object {
        /** The key a raw entry of a web widget's token table is kept under: the entry without surrounding blanks. */
        @JvmStatic
        fun toKey(raw: String): String = raw.trim()
    }
}
