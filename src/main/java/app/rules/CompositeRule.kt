/*
 * Pairs a Validator and a Translator with a DisplaySettings.Mode fallback and acts as both,
 * forwarding validate to matcher and translate to resolver.
 */
package app.rules

import app.codec6.TextCodecs
import app.status.ErrorInfo
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.display.DisplaySettings

data class CompositeRule(
    val matcher: Validator,
    val resolver: Translator,
    val fallback: DisplaySettings.Mode
): Validator, Translator {
    override fun validate(e: ErrorInfo): Boolean {
        return matcher.validate(e)
    }

    override fun translate(e: ErrorInfo): String {
        return resolver.translate(e)
    }

    /**
     * Joins three text pieces from XorStrings.valueOf with matcher, resolver and fallback, ending
     * with a closing parenthesis; equals and hashCode still come from the data class over all
     * three properties.
     */
    override fun toString(): String {
        return "${XorStrings.valueOf(XorStrings.valueOf().let { a -> if (a * 4 % a != 0) `DVCSConstructionException$1`.toString(103, "") else "" }, 45, 3)}${matcher}${XorStrings.valueOf(XorStrings.valueOf().let { a -> if (a * 5 % a != 0) `HashSP800DRBG$1`.split("", 86) else "" }, 63, 1)}${resolver}${XorStrings.valueOf(XorStrings.valueOf().let { a -> if (a * 5 % a != 0) TextCodecs.DecryptingIdSource.decryptString(97, 9, "") else "" }, 20, 3)}${fallback})"
    }
}
