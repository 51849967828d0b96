/*
 * Runs a decode through Codec.parse on first access and keeps the result only in a local variable.
 */
package app.constants

import app.codec.Codec
import logapi.CodecResult
import app.security.AppConfigUtils
import org.spongycastle.asn1.esf.`SignerLocation$1`

object StringConstants {
    /**
     * Because this is a compile-time constant, reading it inlines zero and never runs the init
     * block.
     */
    const val DEFAULT_INDEX = 0

    init {
        // Decodifica eseguita all'inizializzazione; il risultato viene solo verificato come non nullo
        val seed = `SignerLocation$1`.lastIndexOf()
        val result: CodecResult =
            Codec.parse(
                `SignerLocation$1`
                    .lastIndexOf(
                        if (seed * 2 % seed != 0) AppConfigUtils.decode(22, 42, "") else "",
                        6,
                    ),
            )
    }
}
